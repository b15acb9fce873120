/*
 * Empty holder class for xml resource constants; it declares no members.
 */
package com.aldenex.smartcleaner;

public final class R$xml {
}
