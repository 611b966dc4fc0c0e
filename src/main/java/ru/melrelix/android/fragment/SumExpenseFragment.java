/*
 * Carries the single sum field of a Sum object from an Apollo GraphQL response. Mapper turns a
 * ResponseReader into an instance, and marshaller() writes the instance back through a
 * ResponseWriter. Both sides use the two entries of $responseFields by index.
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

public class SumExpenseFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment SumExpenseFragment on Sum {\n"
    + "  __typename\n"
    + "  sum\n"
    + "}";

  /**
   * __typename is marked non-optional and sum is optional. Indexes 0 and 1 must line up with
   * marshal() and map().
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("sum", "sum", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer sum;

  /**
   * sum is an Integer rather than an int, so a null sum from the response is kept as null; only a
   * null __typename throws.
   */
  public SumExpenseFragment(String __typename, Integer sum) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.sum = sum;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer sum() {
    return this.sum;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], sum);
      }
    };
  }

  /**
   * Stateless. For example, a response with sum 250 yields sum() equal to 250, which marshal
   * writes back unchanged.
   */
  public static final class Mapper implements ResponseFieldMapper<SumExpenseFragment> {
    @Override
    public SumExpenseFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer sum = reader.readInt($responseFields[1]);
      return new SumExpenseFragment(__typename, sum);
    }
  }
}
