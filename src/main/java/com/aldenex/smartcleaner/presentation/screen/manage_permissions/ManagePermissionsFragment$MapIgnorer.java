package com.aldenex.smartcleaner.presentation.screen.manage_permissions;

import df.t_2;

import pf.l_2;

import qf.m_2;

/**
 * Permission-result callback that drops its argument. The rows are re-read in onStart and onResume
 * instead.
 */
public final class ManagePermissionsFragment$MapIgnorer extends m_2 implements l_2 {
    public static final ManagePermissionsFragment$MapIgnorer INSTANCE = new ManagePermissionsFragment$MapIgnorer();

    public ManagePermissionsFragment$MapIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return t_2.a;
    }
}
