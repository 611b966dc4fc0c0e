/*
 * Declares the custom scalar EMAIL, which Apollo represents in Java as a String.
 */
package ru.melrelix.android.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  EMAIL {
    @Override
    public String typeName() {
      return "EMAIL";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
