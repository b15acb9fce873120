package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import qf.m_2;

public final class AppsDiaryFragment$ViewModelStoreGetter extends m_2 implements pf.a_2 {
    public final df.d_2 $ownerLazy;

    public AppsDiaryFragment$ViewModelStoreGetter(df.d_2 lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.b(this.$ownerLazy, "owner.viewModelStore");
    }
}
