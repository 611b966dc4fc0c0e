/*
 * Describes one GraphQL query that fetches a single personal service history record by id with an
 * access token, and maps the JSON reply into typed objects. The query builds a Variables holder
 * once at construction. Apollo's composer serializes those variables together with QUERY_DOCUMENT
 * into a request body. Replies go through SimpleOperationResponseParser, which calls Data.Mapper.
 * Data.Mapper hands the nested object to PersonalServiceHistory.Mapper. That mapper reads
 * __typename and then delegates to Fragments.Mapper, so the ServiceFullData fields come from the
 * same JSON object. Each read type also has a marshaller that writes the same shape back out in
 * the same field order.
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

import ru.melrelix.android.fragment.ServiceFullData;

public final class ServiceHistoryQuery implements Query<ServiceHistoryQuery.Data, ServiceHistoryQuery.Data, ServiceHistoryQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is kept separate from the document text so a request
   * can name the operation without sending QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1515484b65d52f965fdd421f34135e561d7f454375444beb84bd695ec0da7f6f";

  /**
   * Declares $id and $token as required, so both must reach the server on every request. The
   * ServiceFullData fragment definition is appended after the operation because the selection
   * spreads it. Without it, the server would reject the document. Minification runs once, when the
   * class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ServiceHistory($id: Int!, $token: String!) {\n"
        + "  personalServiceHistory(token: $token, id: $id) {\n"
        + "    __typename\n"
        + "    ...ServiceFullData\n"
        + "  }\n"
        + "}\n"
        + "fragment ServiceFullData on PersonalServiceHistory {\n"
        + "  __typename\n"
        + "  id\n"
        + "  create_date\n"
        + "  personal_car_id\n"
        + "  price\n"
        + "  title\n"
        + "  comment\n"
        + "  content\n"
        + "  custom_type\n"
        + "  mileage\n"
        + "  status\n"
        + "  type\n"
        + "  type_title\n"
        + "  images {\n"
        + "    __typename\n"
        + "    path\n"
        + "    filename\n"
        + "    size\n"
        + "  }\n"
        + "  document {\n"
        + "    __typename\n"
        + "    path\n"
        + "    filename\n"
        + "    size\n"
        + "  }\n"
        + "  dealers {\n"
        + "    __typename\n"
        + "    ... on Dealer {\n"
        + "      id\n"
        + "      title\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for all queries of this class; its name() must match the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ServiceHistory";
    }
  };

  private final ServiceHistoryQuery.Variables variables;

  /**
   * Only token needs a null check, because id is a primitive; the Variables built here are final
   * and never replaced.
   */
  public ServiceHistoryQuery(int id, String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new ServiceHistoryQuery.Variables(id, token);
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
  public ServiceHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ServiceHistoryQuery.Data> responseFieldMapper() {
    return new ServiceHistoryQuery.Data.Mapper();
  }

  /**
   * Returns its argument as is, since this query declares Data as both the raw and the wrapped
   * result type.
   */
  @Override
  public ServiceHistoryQuery.Data wrapData(ServiceHistoryQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ServiceHistoryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser reads the JSON body and builds Data through responseFieldMapper(), so every parse
    // gets a fresh Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ServiceHistoryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new okio Buffer so that all four parse overloads end in the same
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ServiceHistoryQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ServiceHistoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full minified document plus the variables.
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

  /**
   * Fluent alternative to the constructor. If id() is never called, the query is built with id 0,
   * and token stays null until token() is called.
   */
  public static final class Builder {
    private int id;

    private String token;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public ServiceHistoryQuery build() {
      // Rejects a missing token before construction, with the same message the constructor would
      // give.
      Utils.checkNotNull(token, "token == null");
      return new ServiceHistoryQuery(id, token);
    }
  }

  /**
   * Holds the same two values in two forms: valueMap for lookups by name, and marshaller() for
   * writing typed JSON input.
   */
  public static final class Variables extends Operation.Variables {
    private final int id;

    private final String token;

    /**
     * A LinkedHashMap keeps insertion order, so new ServiceHistoryQuery(42, "abc") yields {id=42,
     * token=abc} in that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, String token) {
      this.id = id;
      this.token = token;
      this.valueMap.put("id", id);
      this.valueMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; an attempt to put into it throws
      // UnsupportedOperationException, which keeps it in step with the final fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id as an Int and token as a String, matching the $id: Int! and $token: String!
          // declarations in QUERY_DOCUMENT.
          writer.writeInt("id", id);
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map records that the field's token and id arguments come from the operation
     * variables of the same names. The true flag marks the field as optional, so
     * personalServiceHistory may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("personalServiceHistory", "personalServiceHistory", new UnmodifiableMapBuilder<String, Object>(2)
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

    final PersonalServiceHistory personalServiceHistory;

    public Data(PersonalServiceHistory personalServiceHistory) {
      this.personalServiceHistory = personalServiceHistory;
    }

    public PersonalServiceHistory personalServiceHistory() {
      return this.personalServiceHistory;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null personalServiceHistory is written as a JSON null instead of calling a
          // marshaller on it.
          writer.writeObject($responseFields[0], personalServiceHistory != null ? personalServiceHistory.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read.
       */
      final PersonalServiceHistory.Mapper personalServiceHistoryFieldMapper = new PersonalServiceHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is called with a reader positioned inside the personalServiceHistory
        // object, so the nested mapper sees only that object's fields.
        final PersonalServiceHistory personalServiceHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalServiceHistory>() {
          @Override
          public PersonalServiceHistory read(ResponseReader reader) {
            return personalServiceHistoryFieldMapper.map(reader);
          }
        });
        return new Data(personalServiceHistory);
      }
    }
  }

  /**
   * Wraps one history object: its __typename plus the ServiceFullData fragment read from the same
   * JSON object.
   */
  public static class PersonalServiceHistory {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public PersonalServiceHistory(String __typename, Fragments fragments) {
      // Both values are required, so a reply that lacks __typename fails here instead of yielding
      // a half-built object.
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
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go to the same writer right after __typename, so they come out as
          // siblings of __typename and not as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final ServiceFullData serviceFullData;

      public Fragments(ServiceFullData serviceFullData) {
        this.serviceFullData = Utils.checkNotNull(serviceFullData, "serviceFullData == null");
      }

      public ServiceFullData serviceFullData() {
        return this.serviceFullData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (serviceFullData != null) {
              writer.writeFragment(serviceFullData.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename tells the reader to pull the fragment's fields from
         * the current object instead of descending into a child.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ServiceFullData.Mapper serviceFullDataFieldMapper = new ServiceFullData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ServiceFullData serviceFullData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ServiceFullData>() {
            @Override
            public ServiceFullData read(ResponseReader reader) {
              return serviceFullDataFieldMapper.map(reader);
            }
          });
          return new Fragments(serviceFullData);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalServiceHistory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PersonalServiceHistory map(ResponseReader reader) {
        // __typename is read first; then the same reader is passed on, so the fragment mapper
        // reads the remaining fields of this object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PersonalServiceHistory(__typename, fragments);
      }
    }
  }
}
