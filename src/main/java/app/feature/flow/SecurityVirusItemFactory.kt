package app.feature.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CardRowBinding
import app.ui.security.SecurityVirusViewHolder
import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment

/**
 * Builds the rows of the flagged-apps list; a row's tap asks to uninstall its app through the
 * fragment's intent launcher.
 */
class SecurityVirusItemFactory(private val fragment: SecurityFragment) : (ViewGroup, Int) -> SecurityVirusViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): SecurityVirusViewHolder =
        SecurityVirusViewHolder(CardRowBinding.inflate(LayoutInflater.from(parent.context), parent), fragment.intentLauncher)
}
