/*
 * Holds the typed result of the Registration fragment on UserRegistration, which has a required
 * __typename and an optional token. Mapper builds an instance from a ResponseReader, and
 * marshaller() writes the same two fields back through a ResponseWriter, so reading and writing
 * share one field table and one index order.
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

public class Registration implements GraphqlFragment {
  /**
   * This is the query text for the fragment, and its selected fields must match $responseFields,
   * because the mapper reads only what that table lists.
   */
  public static final String FRAGMENT_DEFINITION = "fragment Registration on UserRegistration {\n"
    + "  __typename\n"
    + "  token\n"
    + "}";

  /**
   * Index 0 is non-null (the false flag) and index 1 is nullable. The mapper and marshaller
   * address fields by these indices, so reordering this table without changing them would pair
   * values with the wrong field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String token;

  public Registration(String __typename, String token) {
    // A response without __typename fails here with the given message instead of producing a
    // half-built object, while token may stay null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.token = token;
  }

  public String __typename() {
    return this.__typename;
  }

  public String token() {
    return this.token;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], token);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<Registration> {
    @Override
    public Registration map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String token = reader.readString($responseFields[1]);
      return new Registration(__typename, token);
    }
  }
}
