/*
 * Defines one GraphQL query that asks the server for a single sum object for a token and turns the
 * JSON reply into typed objects. A caller builds the query with the token, which is stored in
 * Variables. Apollo then calls queryDocument, variables and composeRequestBody to form the
 * request, and parse or responseFieldMapper to read the reply. Reading goes from Data.Mapper to
 * SumPersonalExpensesForMonth.Mapper to Fragments.Mapper, which hands the fragment fields to
 * SumExpenseFragment's mapper. Each marshaller writes the same fields back in the order the
 * mappers read them, and all state is fixed at construction.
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

import ru.melrelix.android.fragment.SumExpenseFragment;

public final class SumPersonalExpensesForMonthQuery implements Query<SumPersonalExpensesForMonthQuery.Data, SumPersonalExpensesForMonthQuery.Data, SumPersonalExpensesForMonthQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so the request composer can name this operation by
   * id as well as by document text.
   */
  public static final String OPERATION_ID = "6c77f28fd13a2630d229de4642087fd474f9dfd45f3df49df23ea19a109506dc";

  /**
   * Minified once, when the class loads. The fragment definition is part of the same string
   * because the query spreads ...SumExpenseFragment, and the document sent must define every
   * fragment it uses.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SumPersonalExpensesForMonth($token: String!) {\n"
        + "  sumPersonalExpensesForMonth(token: $token) {\n"
        + "    __typename\n"
        + "    ...SumExpenseFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment SumExpenseFragment on Sum {\n"
        + "  __typename\n"
        + "  sum\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every query built from this
   * class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SumPersonalExpensesForMonth";
    }
  };

  /**
   * The only per-instance state. It is set once in the constructor and returned as is by
   * variables().
   */
  private final SumPersonalExpensesForMonthQuery.Variables variables;

  /**
   * Throws at once on a null token, so every query object always carries one.
   */
  public SumPersonalExpensesForMonthQuery(String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new SumPersonalExpensesForMonthQuery.Variables(token);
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
  public SumPersonalExpensesForMonthQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SumPersonalExpensesForMonthQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call. It holds only child mappers and no parsed data, so nothing is
    // shared between parses.
    return new SumPersonalExpensesForMonthQuery.Data.Mapper();
  }

  @Override
  public SumPersonalExpensesForMonthQuery.Data wrapData(SumPersonalExpensesForMonthQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SumPersonalExpensesForMonthQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The parser reads the JSON reply, builds Data through
    // responseFieldMapper(), and returns it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SumPersonalExpensesForMonthQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SumPersonalExpensesForMonthQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SumPersonalExpensesForMonthQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted query and includes the full document text, the same as
    // the no-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until token() is called; build() refuses to proceed while it is null.
     */
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Same check as the constructor, so a missing token fails here with the same message before
     * any query object exists.
     */
    public SumPersonalExpensesForMonthQuery build() {
      Utils.checkNotNull(token, "token == null");
      return new SumPersonalExpensesForMonthQuery(token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * Insertion-ordered map of the variables keyed by their GraphQL names. Being transient, it is
     * left out of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      // The token is the only variable, so the map always holds exactly one entry.
      this.valueMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map filled in the constructor, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The document declares $token as String!, so the token is always written, with no
          // defined-check.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field: its response and field names, an argument map that binds the
     * server argument token to the $token variable, and optional set to true, so the field may
     * come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("sumPersonalExpensesForMonth", "sumPersonalExpensesForMonth", new UnmodifiableMapBuilder<String, Object>(1)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply carries null for the root field.
     */
    final SumPersonalExpensesForMonth sumPersonalExpensesForMonth;

    public Data(SumPersonalExpensesForMonth sumPersonalExpensesForMonth) {
      this.sumPersonalExpensesForMonth = sumPersonalExpensesForMonth;
    }

    public SumPersonalExpensesForMonth sumPersonalExpensesForMonth() {
      return this.sumPersonalExpensesForMonth;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Checks for null before asking the child for its marshaller, so a null field does not
          // throw here.
          writer.writeObject($responseFields[0], sumPersonalExpensesForMonth != null ? sumPersonalExpensesForMonth.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SumPersonalExpensesForMonth.Mapper sumPersonalExpensesForMonthFieldMapper = new SumPersonalExpensesForMonth.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the field in the JSON and gives the inner reader access to that nested
        // object. Decoding is left to the child mapper built once per Data.Mapper.
        final SumPersonalExpensesForMonth sumPersonalExpensesForMonth = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SumPersonalExpensesForMonth>() {
          @Override
          public SumPersonalExpensesForMonth read(ResponseReader reader) {
            return sumPersonalExpensesForMonthFieldMapper.map(reader);
          }
        });
        return new Data(sumPersonalExpensesForMonth);
      }
    }
  }

  public static class SumPersonalExpensesForMonth {
    /**
     * Only __typename is listed. The sum and other fragment fields are read through Fragments from
     * this same JSON object, and optional false makes __typename required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public SumPersonalExpensesForMonth(String __typename, Fragments fragments) {
      // Both parts are required. A null for either throws, so a reply without __typename fails
      // mapping instead of giving a partial object.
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
          // Write order matches the read order in Mapper: __typename first, then the fragment's
          // fields into the same object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final SumExpenseFragment sumExpenseFragment;

      public Fragments(SumExpenseFragment sumExpenseFragment) {
        this.sumExpenseFragment = Utils.checkNotNull(sumExpenseFragment, "sumExpenseFragment == null");
      }

      public SumExpenseFragment sumExpenseFragment() {
        return this.sumExpenseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (sumExpenseFragment != null) {
              writer.writeFragment(sumExpenseFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, so the reader checks the object's type name when
         * deciding whether to apply SumExpenseFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SumExpenseFragment.Mapper sumExpenseFragmentFieldMapper = new SumExpenseFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the inner reader the same JSON object, not a nested one, because
          // fragment fields sit beside __typename.
          final SumExpenseFragment sumExpenseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SumExpenseFragment>() {
            @Override
            public SumExpenseFragment read(ResponseReader reader) {
              return sumExpenseFragmentFieldMapper.map(reader);
            }
          });
          // The constructor throws if readFragment returned null.
          return new Fragments(sumExpenseFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SumPersonalExpensesForMonth> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SumPersonalExpensesForMonth map(ResponseReader reader) {
        // __typename is read before the fragment fields, matching the marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same reader, so the fragment fields come from the same object that held
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SumPersonalExpensesForMonth(__typename, fragments);
      }
    }
  }
}
