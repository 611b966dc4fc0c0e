/*
 * Defines one GraphQL query that asks the server for a single sum object for a token and,
 * optionally, a car id and start and end values given as integers, then turns the JSON reply into
 * typed objects. The token is required. The other three are Input wrappers, and only defined ones
 * reach the variable map and the request body. A query is built through the constructor or
 * Builder, and Apollo reads variables() and queryDocument() to compose the request. parse or
 * responseFieldMapper then reads the reply via Data.Mapper, SumPersonalServiceHistory.Mapper and
 * Fragments.Mapper into SumPersonalHistoryFragment, and each marshaller writes fields back in the
 * order the mappers read them.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Input;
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

import ru.melrelix.android.fragment.SumPersonalHistoryFragment;

public final class SumPersonalServiceHistoryQuery implements Query<SumPersonalServiceHistoryQuery.Data, SumPersonalServiceHistoryQuery.Data, SumPersonalServiceHistoryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so the request composer can name this operation by
   * id as well as by document text.
   */
  public static final String OPERATION_ID = "3b0245e44cf8b494d09a8148acf4aa7e836bb2d4effa6725e962b7c474b6db8a";

  /**
   * The three optional variables are declared as nullable Int and passed to the server arguments
   * personal_car_id, dateStart and dateEnd. The fragment definition travels in the same string
   * because the query spreads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SumPersonalServiceHistory($token: String!, $carId: Int, $dateStart: Int, $dateEnd: Int) {\n"
        + "  sumPersonalServiceHistory(token: $token, personal_car_id: $carId, dateStart: $dateStart, dateEnd: $dateEnd) {\n"
        + "    __typename\n"
        + "    ...SumPersonalHistoryFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment SumPersonalHistoryFragment on Sum {\n"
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
      return "SumPersonalServiceHistory";
    }
  };

  private final SumPersonalServiceHistoryQuery.Variables variables;

  /**
   * Each Input must itself be non-null, and a null wrapper throws. To leave a variable out, pass
   * Input.absent() rather than null.
   */
  public SumPersonalServiceHistoryQuery(String token, Input<Integer> carId, Input<Integer> dateStart, Input<Integer> dateEnd) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(carId, "carId == null");
    Utils.checkNotNull(dateStart, "dateStart == null");
    Utils.checkNotNull(dateEnd, "dateEnd == null");
    variables = new SumPersonalServiceHistoryQuery.Variables(token, carId, dateStart, dateEnd);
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
  public SumPersonalServiceHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SumPersonalServiceHistoryQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it holds only child mappers, so no parsed data is shared between
    // parses.
    return new SumPersonalServiceHistoryQuery.Data.Mapper();
  }

  @Override
  public SumPersonalServiceHistoryQuery.Data wrapData(SumPersonalServiceHistoryQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SumPersonalServiceHistoryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The parser reads the JSON reply and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SumPersonalServiceHistoryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SumPersonalServiceHistoryQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SumPersonalServiceHistoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted query and includes the full document text, the same as
    // the no-argument overload.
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

    /**
     * Starts absent, so a variable whose setter is never called is left out of both the variable
     * map and the request body.
     */
    private Input<Integer> carId = Input.absent();

    private Input<Integer> dateStart = Input.absent();

    private Input<Integer> dateEnd = Input.absent();

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder carId(Integer carId) {
      // fromNullable marks the input as defined even for null, so carId(null) sends an explicit
      // null instead of leaving the variable out. dateStart and dateEnd behave the same way.
      this.carId = Input.fromNullable(carId);
      return this;
    }

    public Builder dateStart(Integer dateStart) {
      this.dateStart = Input.fromNullable(dateStart);
      return this;
    }

    public Builder dateEnd(Integer dateEnd) {
      this.dateEnd = Input.fromNullable(dateEnd);
      return this;
    }

    public SumPersonalServiceHistoryQuery build() {
      // Only the token needs checking. The three Input fields start absent and every setter
      // assigns a wrapper, so they are never null here.
      Utils.checkNotNull(token, "token == null");
      return new SumPersonalServiceHistoryQuery(token, carId, dateStart, dateEnd);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String token;

    private final Input<Integer> carId;

    private final Input<Integer> dateStart;

    private final Input<Integer> dateEnd;

    /**
     * Insertion-ordered, so keys appear as token, carId, dateStart, dateEnd, each optional one
     * only if defined. Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, Input<Integer> carId, Input<Integer> dateStart, Input<Integer> dateEnd) {
      this.token = token;
      this.carId = carId;
      this.dateStart = dateStart;
      this.dateEnd = dateEnd;
      this.valueMap.put("token", token);
      // Worked example: builder().token("t").dateStart(5).build() leaves carId and dateEnd absent,
      // so the map holds only token="t" and dateStart=5.
      if (carId.defined) {
        this.valueMap.put("carId", carId.value);
      }
      if (dateStart.defined) {
        this.valueMap.put("dateStart", dateStart.value);
      }
      if (dateEnd.defined) {
        this.valueMap.put("dateEnd", dateEnd.value);
      }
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
          // The token is declared String! in the document, so it is always written.
          writer.writeString("token", token);
          // Mirrors the constructor's defined-checks, so the request body carries the same keys as
          // valueMap. A defined null value is still passed to writeInt under its key.
          if (carId.defined) {
            writer.writeInt("carId", carId.value);
          }
          if (dateStart.defined) {
            writer.writeInt("dateStart", dateStart.value);
          }
          if (dateEnd.defined) {
            writer.writeInt("dateEnd", dateEnd.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Binds each server argument to its variable; the argument personal_car_id takes the variable
     * carId. optional true lets the whole field come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("sumPersonalServiceHistory", "sumPersonalServiceHistory", new UnmodifiableMapBuilder<String, Object>(4)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "carId")
          .build())
        .put("dateStart", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateStart")
          .build())
        .put("dateEnd", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateEnd")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply carries null for the root field.
     */
    final SumPersonalServiceHistory sumPersonalServiceHistory;

    public Data(SumPersonalServiceHistory sumPersonalServiceHistory) {
      this.sumPersonalServiceHistory = sumPersonalServiceHistory;
    }

    public SumPersonalServiceHistory sumPersonalServiceHistory() {
      return this.sumPersonalServiceHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Checks for null before asking the child for its marshaller, so a null field does not
          // throw here.
          writer.writeObject($responseFields[0], sumPersonalServiceHistory != null ? sumPersonalServiceHistory.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SumPersonalServiceHistory.Mapper sumPersonalServiceHistoryFieldMapper = new SumPersonalServiceHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the field in the JSON and gives the inner reader access to that nested
        // object. Decoding is left to the child mapper built once per Data.Mapper.
        final SumPersonalServiceHistory sumPersonalServiceHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SumPersonalServiceHistory>() {
          @Override
          public SumPersonalServiceHistory read(ResponseReader reader) {
            return sumPersonalServiceHistoryFieldMapper.map(reader);
          }
        });
        return new Data(sumPersonalServiceHistory);
      }
    }
  }

  public static class SumPersonalServiceHistory {
    /**
     * Only __typename is listed. The fragment's fields are read through Fragments from this same
     * JSON object, and optional false makes __typename required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public SumPersonalServiceHistory(String __typename, Fragments fragments) {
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
      final SumPersonalHistoryFragment sumPersonalHistoryFragment;

      public Fragments(SumPersonalHistoryFragment sumPersonalHistoryFragment) {
        this.sumPersonalHistoryFragment = Utils.checkNotNull(sumPersonalHistoryFragment, "sumPersonalHistoryFragment == null");
      }

      public SumPersonalHistoryFragment sumPersonalHistoryFragment() {
        return this.sumPersonalHistoryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (sumPersonalHistoryFragment != null) {
              writer.writeFragment(sumPersonalHistoryFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, so the reader checks the object's type name when
         * deciding whether to apply SumPersonalHistoryFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SumPersonalHistoryFragment.Mapper sumPersonalHistoryFragmentFieldMapper = new SumPersonalHistoryFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the inner reader the same JSON object, not a nested one, because
          // fragment fields sit beside __typename.
          final SumPersonalHistoryFragment sumPersonalHistoryFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SumPersonalHistoryFragment>() {
            @Override
            public SumPersonalHistoryFragment read(ResponseReader reader) {
              return sumPersonalHistoryFragmentFieldMapper.map(reader);
            }
          });
          // The constructor throws if readFragment returned null.
          return new Fragments(sumPersonalHistoryFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SumPersonalServiceHistory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SumPersonalServiceHistory map(ResponseReader reader) {
        // __typename is read before the fragment fields, matching the marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same reader, so the fragment fields come from the same object that held
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SumPersonalServiceHistory(__typename, fragments);
      }
    }
  }
}
