/*
 * Holds a PersonalCar reference selected by the PersonalCar fragment: just the type name and a
 * nullable integer id. Mapper reads both through $responseFields, and marshaller() writes them
 * back by the same indices. equals, hashCode and toString compare or print both fields, and
 * hashCode and toString are cached after first use.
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

public class PersonalCar implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PersonalCar on PersonalCar {\n" +
      "  __typename\n" +
      "  id\n" +
      "}";

  /**
   * Index 0 is the required __typename; index 1 is the optional id, read and written as an int.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PersonalCar(String __typename, Integer id) {
    // Rejects a null type name; id may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PersonalCar{"
        + "__typename=" + __typename + ", "
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonalCar) {
      PersonalCar that = (PersonalCar) o;
      // Two cars with the same type name and both ids null compare equal.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Integer.hashCode is the value itself, so with id 7 the final step is (h * 1000003) ^ 7,
      // and with a null id it is (h * 1000003) ^ 0.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      // The hash is written before the volatile flag, so readers that see the flag also see the
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PersonalCar> {
    @Override
    public PersonalCar map(ResponseReader reader) {
      // Fields are read in $responseFields order.
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      return new PersonalCar(__typename, id);
    }
  }
}
