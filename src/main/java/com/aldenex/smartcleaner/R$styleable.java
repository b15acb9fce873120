/*
 * Groups constant int arrays under styleable names, and callers read an entry by its position
 * within an array.
 */
package com.aldenex.smartcleaner;

public final class R$styleable {
    public static final int[] ActionBar = {2130969388, 2130969431, 2130969532};
    /**
     * This array has twenty-four entries, and inserting a value here shifts the index of every
     * later entry.
     */
    public static final int[] ActionMode = {2130968669, 2130968671, 2130969030, 2130969412, 2130969413, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969516, 2130969673, 2130969674, 2130969675};
    public static final int[] CoordinatorLayout = {2130968960, 2130969034, 2130969301, 2130969313};
    public static final int[] ViewAttributes = {2130968674, 2130968675};
}
