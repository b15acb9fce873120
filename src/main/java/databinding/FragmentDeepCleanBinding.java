/*
 * Keeps the deep-clean screen's views in final fields. inflate builds the view tree from
 * R.layout.fragment_deep_clean and attaches it only on request. The private constructor then looks
 * up each tool row and its status icon by id on the root. No field is checked after its lookup,
 * and getRoot hands back the same LinearLayout the constructor stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.R;

/**
 * Binding of fragment_deep_clean.xml, the deep-clean hub: one row per file tool with its status
 * icon.
 */
public final class FragmentDeepCleanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View largeFiles;
    @NonNull
    public final ImageView largeFilesStatus;
    @NonNull
    public final View duplicatedFiles;
    @NonNull
    public final ImageView duplicatedFilesStatus;
    @NonNull
    public final View similarPhotos;
    @NonNull
    public final ImageView similarPhotosStatus;
    @NonNull
    public final View emptyFolders;
    @NonNull
    public final ImageView emptyFoldersStatus;
    @NonNull
    public final View socialMedias;
    @NonNull
    public final ImageView socialMediasStatus;

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException. Each findViewById
     * searches the root's whole subtree, so the rows may sit at any depth below it.
     */
    private FragmentDeepCleanBinding(View root) {
        this.root = (LinearLayout) root;
        this.largeFiles = root.findViewById(R.id.largeFiles);
        this.largeFilesStatus = root.findViewById(R.id.largeFilesStatus);
        this.duplicatedFiles = root.findViewById(R.id.duplicatedFiles);
        this.duplicatedFilesStatus = root.findViewById(R.id.duplicatedFilesStatus);
        this.similarPhotos = root.findViewById(R.id.similarPhotos);
        this.similarPhotosStatus = root.findViewById(R.id.similarPhotosStatus);
        this.emptyFolders = root.findViewById(R.id.emptyFolders);
        this.emptyFoldersStatus = root.findViewById(R.id.emptyFoldersStatus);
        this.socialMedias = root.findViewById(R.id.socialMedias);
        this.socialMediasStatus = root.findViewById(R.id.socialMediasStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDeepCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params, and the
        // view is added by hand below only when the caller asks.
        View root = inflater.inflate(R.layout.fragment_deep_clean, parent, false);
        // Because of the null check, asking to attach with no parent returns a detached view
        // instead of throwing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The binding is built after any addView, so the caller receives fields for the tree that
        // is now in the parent.
        return new FragmentDeepCleanBinding(root);
    }
}
