/*
 * Holds the result of the PasswordResetRequestFragment selection on a
 * UserPasswordResetRequestForm: the type name and a nullable success flag. Mapper builds an
 * instance from a response via $responseFields, and marshaller() writes the same two fields back
 * by the same indices. toString and hashCode cache their results after the first call.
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

public class PasswordResetRequestFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PasswordResetRequestFragment on UserPasswordResetRequestForm {\n" +
      "  __typename\n" +
      "  success\n" +
      "}";

  /**
   * __typename is non-optional; success is optional, so it can be null when the response carries
   * no value for it.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Boolean success;

  /**
   * Lazily filled caches; the separate boolean lets a hash of 0 still count as computed.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public PasswordResetRequestFragment(String __typename, Boolean success) {
    // A null type name throws here, which lets equals and hashCode use it directly.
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
        // success is passed through unchanged, including null.
        writer.writeBoolean($responseFields[1], success);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PasswordResetRequestFragment{"
        + "__typename=" + __typename + ", "
        + "success=" + success
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PasswordResetRequestFragment) {
      PasswordResetRequestFragment that = (PasswordResetRequestFragment) o;
      // A null success equals only another null success, so null, true and false are three
      // distinct states.
      return this.__typename.equals(that.__typename)
       && (this.success == null ? that.success == null : this.success.equals(that.success));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Same multiply-xor scheme as the other fragments. A null success adds 0, while
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the three states feed
      // different values into the last step.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (success == null) ? 0 : success.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PasswordResetRequestFragment> {
    @Override
    public PasswordResetRequestFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Read order matches $responseFields, with index 1 being the boolean.
      final Boolean success = reader.readBoolean($responseFields[1]);
      return new PasswordResetRequestFragment(__typename, success);
    }
  }
}
