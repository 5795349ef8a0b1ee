/*
 * Subclasses the support library's FileProvider without adding members, so it inherits all of
 * FileProvider's behavior.
 */
package com.melvato.movecoachlib.util;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
