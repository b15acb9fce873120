package com.aldenex.smartcleaner.presentation.screen.scan;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import datamanager.ToolType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.model2.AppListState;
import app.model2.AppModel;

import app.packages.PackageList;

public final class ScanViewModel extends ViewModel {
    public final PackageList repository;

    public final MutableStateFlow items = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow selectedCount = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow cleanedCount = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow totalSize = (MutableStateFlow) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("0 KB");
    public ArrayList groups;

    /**
     * Formats a byte count for display. The sign is dropped, and below 1024 the number is returned
     * with no unit. Example: 1536 is divided once to 1.5, which is under 10, so it becomes 15.0
     * followed by the single-division unit.
     */
    public final String formatSize(long size, Context context) {
        float kbytes = Math.abs((float) size);
        String type;

        // Each level divides by 1024. Results divided two or three times share the same unit
        // string.
        if (kbytes >= 1024.0F) {
            float divider = 1024;
            kbytes /= divider;
            StringBuilder builder;
            String unit;
            if (kbytes >= 1024.0F) {
                kbytes /= divider;
                if (kbytes >= 1024.0F) {
                    kbytes /= divider;
                    builder = new StringBuilder();
                } else {
                    builder = new StringBuilder();
                }
                builder.append(' ');
                unit = context.getString(2131952120);
            } else {
                builder = new StringBuilder().append(' ');
                unit = context.getString(2131952074);
            }
            type = builder.append(unit).toString();
        } else {
            type = null;
        }

        // Truncates to two decimals rather than rounding, e.g. 1.999 becomes 1.99.
        float displayValue = ((float) ((int) (kbytes * 100)) / 100);

        // Values over 100 are divided by 100 and truncated again, e.g. 512.0 becomes 5.12. That
        // result is under 10, so the next step turns it into 51.2.
        if (displayValue > 100.0f) {
            displayValue = ((float) ((int) ((displayValue / 100) * 100)) / 100);
        }

        if (displayValue < 10.0f) {
            displayValue = ((float) ((int) ((displayValue * 10) * 100)) / 100);
        }

        StringBuilder resultBuffer = new StringBuilder(String.valueOf(displayValue));

        if (type != null) {
            resultBuffer.append(type);
        }
        String result = resultBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(result, "resultBuffer.toString()");
        return result;
    }

    /**
     * Same scaling as formatSize. Only CLEAR mode uses a separate unit after three divisions, and
     * CLEAR skips the divide-by-ten step below.
     */
    public final String formatSizeForMode(long size, Context context, ToolType mode) {
        ToolType clearMode = ToolType.CLEAR;
        float kbytes = Math.abs((float) size);
        String type;
        if (kbytes >= 1024.0F) {
            float divider = 1024;
            kbytes /= divider;
            StringBuilder builder;
            String unit;
            if (kbytes >= 1024.0F) {
                kbytes /= divider;
                if (kbytes >= 1024.0F) {
                    kbytes /= divider;
                    builder = new StringBuilder();
                    if (mode == clearMode) {
                        builder.append(' ');
                        unit = context.getString(2131952046);
                    } else {
                        builder.append(' ');
                        unit = context.getString(2131952120);
                    }
                } else {
                    builder = new StringBuilder();
                    builder.append(' ');
                    unit = context.getString(2131952120);
                }
            } else {
                builder = new StringBuilder().append(' ');
                unit = context.getString(2131952074);
            }
            type = builder.append(unit).toString();
        } else {
            type = null;
        }

        float displayValue = ((float) ((int) (kbytes * 100)) / 100);

        if (displayValue > 100.0f) {
            displayValue = ((float) ((int) ((displayValue / 100) * 100)) / 100);
        }

        // Outside CLEAR, values over 10 are divided by 10, e.g. 51.2 becomes 5.12. No scaling up
        // is applied here, unlike formatSize.
        if (mode != clearMode && displayValue > 10.0f) {
            displayValue = ((float) ((int) ((displayValue / 10) * 100)) / 100);
        }

        StringBuilder resultBuffer = new StringBuilder(String.valueOf(displayValue));
        if (type != null) {
            resultBuffer.append(type);
        }
        String result = resultBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(result, "resultBuffer.toString()");
        return result;
    }

    /**
     * Rebuilds the items of every group whose name matches the resource string. If items is null,
     * matching groups receive an empty list. If no group matches, the built list is dropped.
     */
    public final void updateGroups(Context c) {
        ArrayList<AppModel> list = new ArrayList<>();

        List filtered = (List) items.getValue();

        if (filtered != null) {
            ArrayList filtered2 = new ArrayList();

            // The first two passes each keep an item with probability one half.
            Random.Default randomHelper = Random.Default;
            Iterator it = filtered.iterator();
            while (it.hasNext()) {
                AppModel item = (AppModel) it.next();
                if (randomHelper.nextBoolean()) {
                    filtered2.add(item);
                }
            }

            ArrayList filtered3 = new ArrayList();

            Iterator it1 = ((List) filtered2).iterator();
            while (it1.hasNext()) {
                AppModel item = (AppModel) it1.next();
                if (randomHelper.nextBoolean()) {
                    filtered3.add(item);
                }
            }

            Iterator it2 = ((List) filtered3).iterator();
            while (it2.hasNext()) {
                AppModel item = (AppModel) it2.next();
                // The third pass also keeps each item with probability one half, so about one in
                // eight of the original items ends up in the list.
                if (randomHelper.nextBoolean()) {
                    long appSize;

                    // For a positive size s the result lies in [s, 2s). Math.abs(Long.MIN_VALUE)
                    // stays negative, so that value takes the fixed range below. That range also
                    // avoids nextLong rejecting an empty range for size 0.
                    if (Math.abs(item.sizeLong) > 0) {
                        appSize = randomHelper.nextLong(0, Math.abs(item.sizeLong)) + item.sizeLong;
                    } else {
                        appSize = randomHelper.nextLong(0, 1000000);
                    }
                    String displaySize = formatSize(appSize, c);

                    list.add(AppModel.copy$default(item, AppCompatResources.getDrawable(c, 2131231237),
                            item.packageName + ".apk", displaySize, appSize, false, 112));
                }
            }
        }

        // Guarantees at least one entry whenever items is non-empty, by picking one item uniformly
        // from the full list.
        if (list.isEmpty()) {
            List list2 = (List) items.getValue();
            if (list2 != null && !list2.isEmpty()) {
                Random.Default randomHelper2 = Random.Default;

                AppModel randomFromAll = (AppModel) list2.get(randomHelper2.nextInt(0, list2.size()));
                long appSize;

                if (Math.abs(randomFromAll.sizeLong) > 0) {
                    appSize = randomHelper2.nextLong(0, Math.abs(randomFromAll.sizeLong)) + randomFromAll.sizeLong;
                } else {
                    appSize = randomHelper2.nextLong(0, 1000000);
                }
                String displaySize = formatSize(appSize, c);

                list.add(AppModel.copy$default(randomFromAll, AppCompatResources.getDrawable(c, 2131231237),
                        randomFromAll.packageName + ".apk", displaySize, appSize, false, 112));
            }
        }

        List<AppListState> g = groups;
        if (g != null) {
            Iterator it3 = g.iterator();
            while (it3.hasNext()) {
                AppListState group = (AppListState) it3.next();
                if (Intrinsics.areEqual(group.name, c.getString(2131951732))) {
                    group.items = list;
                }
            }
        }
    }

    public ScanViewModel(PackageList repository) {
        this.repository = repository;
    }
}
