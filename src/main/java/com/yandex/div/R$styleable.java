/*
 * Declares six public constant int arrays of integer values, with no methods or other state;
 * within each array the values are in ascending order.
 */
package com.yandex.div;

public final class R$styleable {
  public static final int[] DividerLinearLayout = {
      16842927, 2130968682, 2130968683, 2130969112
  };
  
  public static final int[] GridView = { 2130969551, 2130969553, 2130969564, 2130969565, 2130969576, 2130969577, 2130969581 };
  
  public static final int[] HintSpan = { 
      2130968984, 2130968985 };
  
  /**
   * 16842927 is also the first value of DividerLinearLayout; an entry's place in its array fixes
   * its index, so inserting a value shifts every later index.
   */
  public static final int[] NinePatchDrawable = { 16842927, 16843639 };
  
  public static final int[] TweenSeekBar = { 2130969550, 2130969552, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
      2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969566, 2130969567, 2130969568, 2130969569,
      2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969578, 2130969580, 2130969582,
      2130969583 };
  
  public static final int[] View = { 
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969056, 2130969065, 2130969589, 2130969623 };
}
