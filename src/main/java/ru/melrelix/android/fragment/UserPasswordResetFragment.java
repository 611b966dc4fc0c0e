/*
 * Holds the typename and optional success flag selected by the fragment text in
 * FRAGMENT_DEFINITION, and converts between that shape and Apollo's response reader and writer.
 * Mapper reads the two fields through $responseFields and builds an instance. The marshaller
 * writes the same fields back in the same order, so both sides depend on the array's indices.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class UserPasswordResetFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserPasswordResetFragment on UserPasswordReset {\n"
    + "  __typename\n"
    + "  success\n"
    + "}";

  /**
   * Index 0 is required, shown by its false optional flag. Index 1 may be absent or null. The
   * marshaller and Mapper address these entries by position, so reordering the array breaks both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Boolean success;

  public UserPasswordResetFragment(String __typename, Boolean success) {
    // A null typename fails here with the given message, while a null success is stored as is.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.success = success;
  }

  public String __typename() {
    return this.__typename;
  }

  public Boolean success() {
    return this.success;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], success);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<UserPasswordResetFragment> {
    @Override
    public UserPasswordResetFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Boolean success = reader.readBoolean($responseFields[1]);
      return new UserPasswordResetFragment(__typename, success);
    }
  }
}
