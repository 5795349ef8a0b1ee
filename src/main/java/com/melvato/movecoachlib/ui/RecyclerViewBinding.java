/*
 * Bundles a DiffUtil result with the collection it was computed for in two final fields, so both
 * travel together.
 */
package com.melvato.movecoachlib.ui;

import android.support.v7.util.DiffUtil;

import java.util.Collection;

public class RecyclerViewBinding<T extends Collection<?>> {
  public final DiffUtil.DiffResult diff;
  public final T collection;

  public RecyclerViewBinding(DiffUtil.DiffResult diff, T collection) {
    this.diff = diff;
    this.collection = collection;
  }
}
