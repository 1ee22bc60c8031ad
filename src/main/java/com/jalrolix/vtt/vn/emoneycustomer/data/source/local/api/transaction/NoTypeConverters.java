/*
 * Implements TransactionsListener and returns a shared, immutable empty list of classes from
 * getEmptyList.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction;

import java.util.Collections;
import java.util.List;

public final class NoTypeConverters implements TransactionsListener {
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
