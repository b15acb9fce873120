/*
 * Holds the data for one entry of a feature list: a view type, optional icon, app name, size as
 * text and as a long, check and open flags, package name, optional file, optional nested entries
 * and a list of strings. equals compares all eleven fields in the same order that hashCode mixes
 * them, so equal objects hash alike, and toString prints them in that order too. Most fields are
 * public and mutable and all of them feed hashCode, so changing one while the object is a hash key
 * or set member leaves it in the wrong bucket. copy builds a new object that shares the lists,
 * icon and file with its source.
 */
package app.feature.model2;

import android.graphics.drawable.Drawable;

import kotlin.collections.EmptyList;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureMoreModel {
    /**
     * Must stay non-null even when reassigned later, because hashCode calls appName.hashCode()
     * without a null check.
     */
    public String appName;

    /**
     * Must stay non-null for the same reason; the mask constructor always starts it as an empty
     * list.
     */
    public List<String> analyzeImage;

    /**
     * May be null, which hashCode counts as 0 and equals matches only against another null.
     */
    public List<FeatureMoreModel> duplicatedFiles;

    /**
     * May be null; final, so one object always refers to the same file.
     */
    public final File file;

    public Drawable icon;
    public boolean isCheck;
    public boolean isOpen;

    /**
     * Non-null and final; the mask constructor substitutes an empty string when bit 64 is set.
     */
    public final String packageName;
    /**
     * Display text kept beside sizeLong; the constructor sets the two independently and nothing
     * here keeps them in agreement.
     */
    public String size;
    public long sizeLong;
    public final int viewType;

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in equals order, with int overflow simply
        // wrapping; a null icon, file or duplicatedFiles contributes 0.
        int result = viewType * 31;
        Drawable drawable = this.icon;
        int listHash = 0;
        int hashCode = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
        int sizeHash = ((hashCode + this.appName.hashCode()) * 31 + this.size.hashCode()) * 31;
        long sizeValue = this.sizeLong;
        // Folds the long into an int by XORing its high and low halves, as Long.hashCode does; for
        // example 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        int sizeLongHash = (sizeHash + ((int) (sizeValue ^ (sizeValue >>> 32)))) * 31;
        boolean checked = this.isCheck;
        int packageHash = ((sizeLongHash + (checked ? 1 : 0)) * 31 + this.packageName.hashCode()) * 31;
        File fileValue = this.file;
        int fileHash = (packageHash + (fileValue == null ? 0 : fileValue.hashCode())) * 31;
        List<FeatureMoreModel> list = this.duplicatedFiles;
        if (list != null) {
            listHash = list.hashCode();
        }
        int duplicatedHash = (fileHash + listHash) * 31;
        int imageHash = (this.analyzeImage.hashCode() + duplicatedHash) * 31;
        boolean open = this.isOpen;
        // Both branches add 1 when open and 0 when closed.
        if (!open) {
            return imageHash + (open ? 1 : 0);
        }
        return imageHash + 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FeatureMoreModel(viewType=");
        builder.append(this.viewType);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", appName=");
        builder.append(this.appName);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", sizeLong=");
        builder.append(this.sizeLong);
        builder.append(", isCheck=");
        builder.append(this.isCheck);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", duplicatedFiles=");
        builder.append(this.duplicatedFiles);
        builder.append(", analyzeImage=");
        builder.append(this.analyzeImage);
        builder.append(", isOpen=");
        return builder.append(this.isOpen).append(')').toString();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FeatureMoreModel(int viewType, Drawable icon, String appName, String size, long sizeLong, String packageName, File file, List list, int mask) {
        // Mask bits 2, 64, 128 and 256 select icon, packageName, file and list; analyzeImage always starts empty.
        // For example, 130 (2 + 128) clears only icon and file. isCheck and isOpen always start
        // false here.
        this(viewType, (mask & 2) != 0 ? null : icon, appName, size, sizeLong, false, (mask & 64) != 0 ? "" : packageName,
                (mask & 128) != 0 ? null : file, (mask & 256) != 0 ? null : list, EmptyList.INSTANCE,
                false);
    }

    /**
     * Fails on a null appName, size, packageName or analyzeImage before any field is assigned;
     * icon, file and duplicatedFiles may be null.
     */
    public FeatureMoreModel(int viewType, Drawable icon, String appName, String size, long sizeLong, boolean isCheck, String packageName, File file, List<FeatureMoreModel> duplicatedFiles, List<String> analyzeImage, boolean isOpen) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(analyzeImage, "analyzeImage");
        this.viewType = viewType;
        this.icon = icon;
        this.appName = appName;
        this.size = size;
        this.sizeLong = sizeLong;
        this.isCheck = isCheck;
        this.packageName = packageName;
        this.file = file;
        this.duplicatedFiles = duplicatedFiles;
        this.analyzeImage = analyzeImage;
        this.isOpen = isOpen;
    }

    /**
     * Shallow copy: every field is passed by reference, so both objects share the same
     * duplicatedFiles and analyzeImage lists and a change made through one list shows in the
     * other. A null argument fails on the first field read.
     */
    public static FeatureMoreModel copy(FeatureMoreModel featureMoreModel) {
        int viewType = featureMoreModel.viewType;
        Drawable icon = featureMoreModel.icon;
        String appName = featureMoreModel.appName;
        String size = featureMoreModel.size;
        long sizeLong = featureMoreModel.sizeLong;
        boolean isCheck = featureMoreModel.isCheck;
        String packageName = featureMoreModel.packageName;
        File file = featureMoreModel.file;
        List<FeatureMoreModel> duplicatedFiles = featureMoreModel.duplicatedFiles;
        List<String> analyzeImage = featureMoreModel.analyzeImage;
        boolean isOpen = featureMoreModel.isOpen;
        Objects.requireNonNull(featureMoreModel);
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(analyzeImage, "analyzeImage");
        return new FeatureMoreModel(viewType, icon, appName, size, sizeLong, isCheck, packageName, file, duplicatedFiles, analyzeImage, isOpen);
    }

    /**
     * Compares the fields one by one and returns at the first difference; Intrinsics.areEqual
     * treats two nulls as equal and a null against a non-null as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for it.
        if (!(obj instanceof FeatureMoreModel)) {
            return false;
        }
        FeatureMoreModel featureMoreModel = (FeatureMoreModel) obj;
        if (this.viewType != featureMoreModel.viewType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, featureMoreModel.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, featureMoreModel.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, featureMoreModel.size)) {
            return false;
        }
        if (this.sizeLong != featureMoreModel.sizeLong) {
            return false;
        }
        if (this.isCheck != featureMoreModel.isCheck) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, featureMoreModel.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, featureMoreModel.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duplicatedFiles, featureMoreModel.duplicatedFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyzeImage, featureMoreModel.analyzeImage)) {
            return false;
        }
        if (this.isOpen != featureMoreModel.isOpen) {
            return false;
        }
        return true;
    }
}
