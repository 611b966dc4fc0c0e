/*
 * Builds a GraphQL request for one personal expense by token and id, and maps the reply into a
 * PersonalExpenseFragment. Variables carries the token and id, and the library composer writes
 * them beside the query text. parse hands the reply to the library parser, which calls
 * Data.Mapper, PersonalExpense.Mapper and Fragments.Mapper in turn. The result holds a single
 * optional object rather than a list, so a missing expense shows up as a null personalExpense. The
 * marshallers write that tree back in the same shape.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.PersonalExpenseFragment;

/**
 * Data is used for both the raw and the wrapped result, so wrapData returns it as is.
 */
public final class PersonalExpenseQuery implements Query<PersonalExpenseQuery.Data, PersonalExpenseQuery.Data, PersonalExpenseQuery.Variables> {
  /**
   * Constant identifier returned by operationId(); it belongs to this QUERY_DOCUMENT, and the two
   * must change together.
   */
  public static final String OPERATION_ID = "e884642ee4dd4afd2a28d8406f41844f9f8da6258af8900f2c36c7924f25316a";

  /**
   * Both $token and $id are declared non-null. The File fragment is included because
   * PersonalExpenseFragment spreads it on images.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PersonalExpense($token: String!, $id: Int!) {\n"
        + "  personalExpense(token: $token, id: $id) {\n"
        + "    __typename\n"
        + "    ...PersonalExpenseFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment PersonalExpenseFragment on PersonalExpense {\n"
        + "  __typename\n"
        + "  id\n"
        + "  user_id\n"
        + "  create_date\n"
        + "  price\n"
        + "  personal_car_id\n"
        + "  images {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  mileage\n"
        + "  category\n"
        + "  category_title\n"
        + "  description\n"
        + "  personalCar {\n"
        + "    __typename\n"
        + "    title\n"
        + "  }\n"
        + "}\n"
        + "fragment File on File {\n"
        + "  __typename\n"
        + "  id\n"
        + "  path\n"
        + "  title\n"
        + "  description\n"
        + "  is_main\n"
        + "  type\n"
        + "  filename\n"
        + "  size\n"
        + "}"
  );

  /**
   * Reported by name(); it must match the PersonalExpense operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PersonalExpense";
    }
  };

  private final PersonalExpenseQuery.Variables variables;

  /**
   * token is checked here because the variable is declared String! and Variables stores it without
   * checking. id is a primitive and cannot be null.
   */
  public PersonalExpenseQuery(String token, int id) {
    Utils.checkNotNull(token, "token == null");
    variables = new PersonalExpenseQuery.Variables(token, id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PersonalExpenseQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper on each call; it holds only the nested PersonalExpense.Mapper.
   */
  @Override
  public ResponseFieldMapper<PersonalExpenseQuery.Data> responseFieldMapper() {
    return new PersonalExpenseQuery.Data.Mapper();
  }

  @Override
  public PersonalExpenseQuery.Data wrapData(PersonalExpenseQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PersonalExpenseQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here. The library parser reads the body and builds Data through
    // responseFieldMapper(), using these adapters for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PersonalExpenseQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so they can go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PersonalExpenseQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters when none are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PersonalExpenseQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Shorthand for false and true in the three-argument form: the query text is sent and no
    // persisted query is requested.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards both flags unchanged to the library composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * id defaults to 0 if it is never set, and token has no default, so build() needs token(...)
   * called first.
   */
  public static final class Builder {
    private String token;

    private int id;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public PersonalExpenseQuery build() {
      // Fails in build() itself, with the same message the constructor would give, when token was
      // never set or was set to null.
      Utils.checkNotNull(token, "token == null");
      return new PersonalExpenseQuery(token, id);
    }
  }

  /**
   * The token and the id appear both in valueMap and in the marshaller output, under the same
   * keys.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int id;

    /**
     * Keeps the order token then id; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, int id) {
      this.token = token;
      this.id = id;
      this.valueMap.put("token", token);
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the variables sent cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The keys and order match the constructor's valueMap entries exactly.
          writer.writeString("token", token);
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single object field rather than a list, with token and id passed by variable name. The
     * true flag marks it optional, so the reply may carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("personalExpense", "personalExpense", new UnmodifiableMapBuilder<String, Object>(2)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no expense for the given token and id.
     */
    final PersonalExpense personalExpense;

    public Data(PersonalExpense personalExpense) {
      this.personalExpense = personalExpense;
    }

    public PersonalExpense personalExpense() {
      return this.personalExpense;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null object when there is no expense, instead of calling a
          // marshaller on null.
          writer.writeObject($responseFields[0], personalExpense != null ? personalExpense.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for the single object; it keeps no state between calls.
       */
      final PersonalExpense.Mapper personalExpenseFieldMapper = new PersonalExpense.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to personalExpenseFieldMapper; the result may be
        // null because the field is optional.
        final PersonalExpense personalExpense = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalExpense>() {
          @Override
          public PersonalExpense read(ResponseReader reader) {
            return personalExpenseFieldMapper.map(reader);
          }
        });
        return new Data(personalExpense);
      }
    }
  }

  /**
   * The returned expense: its __typename plus a PersonalExpenseFragment read from the same JSON
   * object.
   */
  public static class PersonalExpense {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public PersonalExpense(String __typename, Fragments fragments) {
      // Both checks throw a NullPointerException, so a present expense without __typename fails
      // the mapping instead of being half filled.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename first, then the fragment's fields into the same object, matching the
          // reply's flat layout.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the ...PersonalExpenseFragment spread, which carries price, mileage, category, images
     * and the other expense fields.
     */
    public static class Fragments {
      final PersonalExpenseFragment personalExpenseFragment;

      public Fragments(PersonalExpenseFragment personalExpenseFragment) {
        this.personalExpenseFragment = Utils.checkNotNull(personalExpenseFragment, "personalExpenseFragment == null");
      }

      public PersonalExpenseFragment personalExpenseFragment() {
        return this.personalExpenseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (personalExpenseFragment != null) {
              writer.writeFragment(personalExpenseFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions, so the fragment is read
         * from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PersonalExpenseFragment.Mapper personalExpenseFragmentFieldMapper = new PersonalExpenseFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets the expense's own reader, so PersonalExpenseFragment.Mapper reads
          // the fields at the same level as __typename.
          final PersonalExpenseFragment personalExpenseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PersonalExpenseFragment>() {
            @Override
            public PersonalExpenseFragment read(ResponseReader reader) {
              return personalExpenseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(personalExpenseFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalExpense> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PersonalExpense map(ResponseReader reader) {
        // Reads __typename from this level first; fragmentsFieldMapper then reads the rest of the
        // object through the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PersonalExpense(__typename, fragments);
      }
    }
  }
}
