/*
 * Runs one GraphQL query that fetches the document files of a personal car for a given token and
 * car id, and turns the JSON reply into typed objects. A caller creates the query through the
 * constructor or Builder, which store both inputs in Variables; the request body is then composed
 * from QUERY_DOCUMENT and those variables. On the way back, parse hands the reply to Data.Mapper,
 * which reads the personalCarDocuments list and, for each item, reads __typename and then the File
 * fragment. The marshallers walk the same tree in the same order to write the data back out.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.File;

public final class CarDocumentsQuery implements Query<CarDocumentsQuery.Data, CarDocumentsQuery.Data, CarDocumentsQuery.Variables> {
  /**
   * Fixed identifier for this operation, handed out unchanged by operationId().
   */
  public static final String OPERATION_ID = "d2d3a33a704a589026f097c4440e97791edbc32cac33d4c1c263ede3d5b91a27";

  /**
   * Minified once, when the class loads. The File fragment has to be defined here because the
   * query body spreads ...File, and its field list decides which File fields the reply carries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarDocuments($token: String!, $car_id: Int!) {\n"
        + "  personalCarDocuments(token: $token, personal_car_id: $car_id) {\n"
        + "    __typename\n"
        + "    ...File\n"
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
   * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarDocuments";
    }
  };

  private final CarDocumentsQuery.Variables variables;

  /**
   * A null token is rejected before Variables is built, so every instance carries a non-null
   * token; car_id is not range checked and any int is sent as given.
   */
  public CarDocumentsQuery(String token, int car_id) {
    Utils.checkNotNull(token, "token == null");
    variables = new CarDocumentsQuery.Variables(token, car_id);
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
  public CarDocumentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CarDocumentsQuery.Data> responseFieldMapper() {
    return new CarDocumentsQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type, so the value passes through untouched.
   */
  @Override
  public CarDocumentsQuery.Data wrapData(CarDocumentsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here; the shared parser drives the Data.Mapper from
   * responseFieldMapper() with the given scalar adapters.
   */
  @Override
  public Response<CarDocumentsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarDocumentsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into a fresh okio Buffer so that byte input uses the same stream-based
    // parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarDocumentsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarDocumentsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic query persistence and includes the full query document in the body.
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
   * Fields that are never set keep Java defaults, so car_id is 0 unless car_id() is called, while
   * a missing token makes build() fail.
   */
  public static final class Builder {
    private String token;

    private int car_id;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder car_id(int car_id) {
      this.car_id = car_id;
      return this;
    }

    public CarDocumentsQuery build() {
      Utils.checkNotNull(token, "token == null");
      return new CarDocumentsQuery(token, car_id);
    }
  }

  /**
   * The keys "token" and "car_id" must match the $token and $car_id variable names declared in
   * QUERY_DOCUMENT, or the server cannot bind them.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int car_id;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists token before car_id; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, int car_id) {
      this.token = token;
      this.car_id = car_id;
      this.valueMap.put("token", token);
      this.valueMap.put("car_id", car_id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot change the stored inputs through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes from the final fields rather than from valueMap, with token first and then car_id.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeInt("car_id", car_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties each field argument to a query variable, and personal_car_id reads the
     * variable named car_id. For example, a query built with car_id 7 resolves personal_car_id to
     * 7. The true flag marks the list as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("personalCarDocuments", "personalCarDocuments", new UnmodifiableMapBuilder<String, Object>(2)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "car_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null, because the field is nullable and the constructor does not check it.
     */
    final List<PersonalCarDocument> personalCarDocuments;

    public Data(List<PersonalCarDocument> personalCarDocuments) {
      this.personalCarDocuments = personalCarDocuments;
    }

    public List<PersonalCarDocument> personalCarDocuments() {
      return this.personalCarDocuments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to PersonalCarDocument and written as a nested object through that
          // item's own marshaller.
          writer.writeList($responseFields[0], personalCarDocuments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PersonalCarDocument) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every list item.
       */
      final PersonalCarDocument.Mapper personalCarDocumentFieldMapper = new PersonalCarDocument.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and delegated to the single item mapper.
        final List<PersonalCarDocument> personalCarDocuments = reader.readList($responseFields[0], new ResponseReader.ListReader<PersonalCarDocument>() {
          @Override
          public PersonalCarDocument read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PersonalCarDocument>() {
              @Override
              public PersonalCarDocument read(ResponseReader reader) {
                return personalCarDocumentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(personalCarDocuments);
      }
    }
  }

  public static class PersonalCarDocument {
    /**
     * Only __typename is read as a plain, non-null field; the File fields arrive through the
     * fragment, so nothing else is listed here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public PersonalCarDocument(String __typename, Fragments fragments) {
      // Both parts are required, so a reply item that lacks __typename or the File fragment fails
      // at construction.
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
          // __typename is written before the fragment, which is the same order in which Mapper
          // reads them.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final File file;

      public Fragments(File file) {
        this.file = Utils.checkNotNull(file, "file == null");
      }

      public File file() {
        return this.file;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (file != null) {
              writer.writeFragment(file.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The File mapper reads from the same reader as the enclosing item, because the
          // fragment's fields sit directly on that object and not under a nested key.
          final File file = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the Fragments constructor rejects it.
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalCarDocument> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PersonalCarDocument map(ResponseReader reader) {
        // __typename is read first, and then the fragments are read from the same reader object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PersonalCarDocument(__typename, fragments);
      }
    }
  }
}
