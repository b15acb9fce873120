/*
 * Abstract base for dialogs that receive Hilt injection through Hilt_BaseDialogFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.factory;

public abstract class BaseDialogFragment extends Hilt_BaseDialogFragment {}
