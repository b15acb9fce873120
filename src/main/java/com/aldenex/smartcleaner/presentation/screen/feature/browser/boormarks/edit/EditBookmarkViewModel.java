/*
 * Holds the DataManager passed in at construction for the bookmark dialog and adds no behaviour of
 * its own.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit;

import androidx.lifecycle.ViewModel;

import datamanager.DataManager;

public final class EditBookmarkViewModel extends ViewModel {

    public final DataManager dataManager;

    public EditBookmarkViewModel(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
