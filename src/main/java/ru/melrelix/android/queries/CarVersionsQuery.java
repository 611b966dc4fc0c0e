/*
 * Sends a GraphQL query for one page of car versions and turns the JSON reply into typed objects.
 * The page and pageSize ints travel from the constructor or Builder into Variables, which exposes
 * them both as a map and as fields written into the request body by OperationRequestBodyComposer.
 * On the reply side every parse overload ends in SimpleOperationResponseParser, which drives
 * Data.Mapper. Data.Mapper reads the carVersions list and hands each element to CarVersion.Mapper,
 * which reads __typename and then lets Fragments.Mapper read the CarVersionSmallData fragment from
 * the same JSON object. The marshaller methods walk the same tree the other way to write the
 * objects back out.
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

import ru.melrelix.android.fragment.CarVersionSmallData;

public final class CarVersionsQuery implements Query<CarVersionsQuery.Data, CarVersionsQuery.Data, CarVersionsQuery.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, so the request composer always sees
   * the same id for this operation.
   */
  public static final String OPERATION_ID = "4af3ae61a0e1ef095b53394b8b76af638da060a6067c1e508983557c4068b8de";

  /**
   * Minified once, when the class loads. The document declares both variables as non-null Int.
   * Each list element gets its fields through the CarVersionSmallData fragment, whose text is
   * appended so the document carries every fragment it uses.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarVersions($page: Int!, $pageSize: Int!) {\n"
        + "  carVersions(page: $page, pageSize: $pageSize) {\n"
        + "    __typename\n"
        + "    ...CarVersionSmallData\n"
        + "  }\n"
        + "}\n"
        + "fragment CarVersionSmallData on CarVersion {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  year\n"
        + "}"
  );

  /**
   * Shared by all instances; the returned name matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarVersions";
    }
  };

  private final CarVersionsQuery.Variables variables;

  /**
   * No range check is made, so zero or negative page and pageSize values are sent exactly as
   * given.
   */
  public CarVersionsQuery(int page, int pageSize) {
    variables = new CarVersionsQuery.Variables(page, pageSize);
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
  public CarVersionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CarVersionsQuery.Data> responseFieldMapper() {
    return new CarVersionsQuery.Data.Mapper();
  }

  @Override
  public CarVersionsQuery.Data wrapData(CarVersionsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CarVersionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here; the parser reads the JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarVersionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The ByteString is written into an okio Buffer so that it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarVersionsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarVersionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the full document text,
    // matching the parameter order of the three-argument overload below.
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
   * A setter that is never called leaves its field at the int default of 0, so builder().build()
   * asks for page 0 with pageSize 0.
   */
  public static final class Builder {
    private int page;

    private int pageSize;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public CarVersionsQuery build() {
      return new CarVersionsQuery(page, pageSize);
    }
  }

  /**
   * Each value is held twice: in a field for marshaller() and in valueMap for valueMap(). The
   * constructor fills both at once, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int pageSize;

    /**
     * A LinkedHashMap keeps the insertion order, so valueMap() iterates page before pageSize.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int pageSize) {
      this.page = page;
      this.pageSize = pageSize;
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map is wrapped read-only, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These keys must match the $page and $pageSize names declared in QUERY_DOCUMENT.
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds each carVersions argument to the variable of the same name by marking
     * it with kind Variable. The true flag marks the list field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("carVersions", "carVersions", new UnmodifiableMapBuilder<String, Object>(2)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This can be null, because the field is declared optional in $responseFields.
     */
    final List<CarVersion> carVersions;

    public Data(List<CarVersion> carVersions) {
      this.carVersions = carVersions;
    }

    public List<CarVersion> carVersions() {
      return this.carVersions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to CarVersion and its marshaller is called directly, so the
          // list's elements must be non-null CarVersion objects.
          writer.writeList($responseFields[0], carVersions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CarVersion) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every list element; it holds no per-element
       * state.
       */
      final CarVersion.Mapper carVersionFieldMapper = new CarVersion.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON array element. Each element is read as an
        // object and mapped by carVersionFieldMapper, so a reply with three elements yields a
        // three-item list in server order.
        final List<CarVersion> carVersions = reader.readList($responseFields[0], new ResponseReader.ListReader<CarVersion>() {
          @Override
          public CarVersion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CarVersion>() {
              @Override
              public CarVersion read(ResponseReader reader) {
                return carVersionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(carVersions);
      }
    }
  }

  public static class CarVersion {
    /**
     * Only __typename is listed here. The false flag makes it required, and the constructor below
     * rejects a null value for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public CarVersion(String __typename, Fragments fragments) {
      // Both parts are mandatory: a reply object without __typename, or without a readable
      // fragment, fails here rather than producing a half-built CarVersion.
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
          // The fragment's fields are written into the same object right after __typename, giving
          // one flat JSON object rather than a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final CarVersionSmallData carVersionSmallData;

      public Fragments(CarVersionSmallData carVersionSmallData) {
        this.carVersionSmallData = Utils.checkNotNull(carVersionSmallData, "carVersionSmallData == null");
      }

      public CarVersionSmallData carVersionSmallData() {
        return this.carVersionSmallData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carVersionSmallData != null) {
              writer.writeFragment(carVersionSmallData.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is read from the same JSON object as its parent, keyed on __typename,
         * rather than from a nested field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarVersionSmallData.Mapper carVersionSmallDataFieldMapper = new CarVersionSmallData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to CarVersionSmallData.Mapper;
          // QUERY_DOCUMENT selects the id, title and year fields for that fragment.
          final CarVersionSmallData carVersionSmallData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarVersionSmallData>() {
            @Override
            public CarVersionSmallData read(ResponseReader reader) {
              return carVersionSmallDataFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the Fragments constructor rejects it, so a parsed
          // CarVersion always carries fragment data.
          return new Fragments(carVersionSmallData);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CarVersion> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CarVersion map(ResponseReader reader) {
        // __typename is read first and the fragment is then mapped from the same reader; both come
        // from one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CarVersion(__typename, fragments);
      }
    }
  }
}
