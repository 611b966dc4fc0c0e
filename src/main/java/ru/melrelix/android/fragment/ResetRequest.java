/*
 * Wraps the single success flag returned on a password-reset request form as an immutable GraphQL
 * fragment value. Its Mapper reads __typename and success through the shared $responseFields table
 * and builds the object, and marshaller() writes them back in the same order. toString and
 * hashCode are computed once and cached.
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

public class ResetRequest implements GraphqlFragment {
  /**
   * GraphQL text selecting only __typename and success on UserPasswordResetRequestForm.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ResetRequest on UserPasswordResetRequestForm {\n"
      + "  __typename\n"
      + "  success\n"
      + "}";

  /**
   * Index 0 is the required __typename and index 1 the optional success. Both marshal() and
   * Mapper.map() depend on this order.
   */
  final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections
          .<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Boolean success;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ResetRequest(String __typename, Boolean success) {
    // A null __typename is rejected, while success may be null when the server omits it.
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
        writer.writeString($responseFields[0], ResetRequest.this.__typename);
        writer.writeBoolean($responseFields[1], ResetRequest.this.success);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ResetRequest{"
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
    if (o instanceof ResetRequest) {
      ResetRequest that = (ResetRequest) o;
      // Two null success values count as equal. A non-null success is compared with
      // Boolean.equals.
      return this.__typename.equals(that.__typename)
          && ((this.success == null) ? (that.success == null) : this.success.equals(that.success));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Traced: h starts at 1, becomes 1000003 after the first multiply, and is XORed with
      // __typename's hash. It is then multiplied again, wrapping on overflow, and XORed with
      // success's hash. That hash is 1231 for true, 1237 for false and 0 for null.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (success == null) ? 0 : success.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ResetRequest> {
    @Override
    public ResetRequest map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // A missing success comes back as null rather than false, and the constructor keeps it that
      // way.
      final Boolean success = reader.readBoolean($responseFields[1]);
      return new ResetRequest(__typename, success);
    }
  }
}
