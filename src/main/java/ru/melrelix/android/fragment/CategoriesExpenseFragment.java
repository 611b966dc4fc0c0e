/*
 * Carries one categories expense entry as selected by the fragment text: an integer id plus title,
 * color and sum, all three kept as strings exactly as received. Mapper.map pulls the five values
 * from a ResponseReader in $responseFields order and passes them to the constructor. marshaller()
 * returns a writer callback that emits them again in the same order, so both directions depend on
 * the array indexes staying in step with the field list.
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

public class CategoriesExpenseFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment CategoriesExpenseFragment on CategoriesExpense {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  color\n"
    + "  sum\n"
    + "}";

  /**
   * sum is declared with forString, so the amount is never parsed into a number here; callers get
   * the raw text and must convert it themselves before doing arithmetic.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("sum", "sum", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String color;

  final String sum;

  public CategoriesExpenseFragment(String __typename, Integer id, String title, String color, String sum) {
    // The non-optional __typename is the one field enforced. A null id, title, color or sum passes
    // through unchanged, so every getter except __typename() may return null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.color = color;
    this.sum = sum;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String color() {
    return this.color;
  }

  public String sum() {
    return this.sum;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], color);
        writer.writeString($responseFields[4], sum);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<CategoriesExpenseFragment> {
    @Override
    public CategoriesExpenseFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String color = reader.readString($responseFields[3]);
      final String sum = reader.readString($responseFields[4]);
      // Arguments follow the constructor order, which matches the array order. title, color and
      // sum are all String, so swapping two of them would still compile.
      return new CategoriesExpenseFragment(__typename, id, title, color, sum);
    }
  }
}
