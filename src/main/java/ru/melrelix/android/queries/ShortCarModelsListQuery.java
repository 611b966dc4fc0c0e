/*
 * Describes a paged GraphQL query that returns a list of car models, each mapped to the
 * ShortCarModel fragment with its nested File image. The constructor turns page and pageSize into
 * a Variables holder. The request composer writes those variables with QUERY_DOCUMENT. On the way
 * back, Data.Mapper reads the carModels list item by item. Each item goes through CarModel.Mapper,
 * which reads __typename and then hands the same reader to Fragments.Mapper. The marshallers walk
 * the same path in reverse, so writing a parsed Data reproduces the field order it was read with.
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

import ru.melrelix.android.fragment.ShortCarModel;

public final class ShortCarModelsListQuery implements Query<ShortCarModelsListQuery.Data, ShortCarModelsListQuery.Data, ShortCarModelsListQuery.Variables> {
  /**
   * Returned as is by operationId(), so the operation can be named without sending the full
   * document.
   */
  public static final String OPERATION_ID = "80ad1671e49ee9ffccef06aec045ced764aa22589dd0cdedd0720570712d275e";

  /**
   * Both variables are declared non-null Int. ShortCarModel spreads File inside image, so both
   * fragment definitions must follow the operation or the document would not validate.
   * Minification runs once, at class load.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ShortCarModelsList($page: Int!, $pageSize: Int!) {\n"
        + "  carModels(page: $page, pageSize: $pageSize) {\n"
        + "    __typename\n"
        + "    ...ShortCarModel\n"
        + "  }\n"
        + "}\n"
        + "fragment ShortCarModel on CarModel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  russian_title\n"
        + "  is_active\n"
        + "  slug\n"
        + "  is_in_api\n"
        + "  image {\n"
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
   * Shared instance; its name() matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ShortCarModelsList";
    }
  };

  private final ShortCarModelsListQuery.Variables variables;

  /**
   * No null checks are needed, because both arguments are primitives; values are not range-checked
   * here, so a page of 0 or a negative pageSize reaches the server unchanged.
   */
  public ShortCarModelsListQuery(int page, int pageSize) {
    variables = new ShortCarModelsListQuery.Variables(page, pageSize);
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
  public ShortCarModelsListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ShortCarModelsListQuery.Data> responseFieldMapper() {
    return new ShortCarModelsListQuery.Data.Mapper();
  }

  /**
   * Identity, since Data serves as both the raw and the wrapped result type.
   */
  @Override
  public ShortCarModelsListQuery.Data wrapData(ShortCarModelsListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ShortCarModelsListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser drives responseFieldMapper() over the JSON, so each call gets a new Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ShortCarModelsListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a fresh okio Buffer so every overload ends in the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ShortCarModelsListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ShortCarModelsListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisting and includes the document text in the body.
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
   * Both fields default to 0 when their setters are never called; build() performs no checks.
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

    public ShortCarModelsListQuery build() {
      return new ShortCarModelsListQuery(page, pageSize);
    }
  }

  /**
   * Keeps page and pageSize both as a name-keyed map and as a marshaller that writes them as typed
   * input.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int pageSize;

    /**
     * Insertion order is kept, so new ShortCarModelsListQuery(2, 20) exposes {page=2, pageSize=20}
     * in that order.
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
      // Read-only view over the map filled in the constructor; puts through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are written as Int, matching $page: Int! and $pageSize: Int!.
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the field's page and pageSize arguments to the operation variables
     * of those names. The true flag marks carModels as optional, so it may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("carModels", "carModels", new UnmodifiableMapBuilder<String, Object>(2)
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
     * One CarModel per element of the carModels array, in server order.
     */
    final List<CarModel> carModels;

    public Data(List<CarModel> carModels) {
      this.carModels = carModels;
    }

    public List<CarModel> carModels() {
      return this.carModels;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], carModels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast back to CarModel and written as its own object through that
              // element's marshaller.
              for (Object item : items) {
                listItemWriter.writeObject(((CarModel) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Shared by every list element that this mapper reads.
       */
      final CarModel.Mapper carModelFieldMapper = new CarModel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each call opens that element as an
        // object and maps it with carModelFieldMapper, so a three-element array yields a
        // three-element list.
        final List<CarModel> carModels = reader.readList($responseFields[0], new ResponseReader.ListReader<CarModel>() {
          @Override
          public CarModel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CarModel>() {
              @Override
              public CarModel read(ResponseReader reader) {
                return carModelFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(carModels);
      }
    }
  }

  /**
   * One list element: its __typename plus the ShortCarModel fields that sit in the same JSON
   * object.
   */
  public static class CarModel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public CarModel(String __typename, Fragments fragments) {
      // Both are required, so an element that lacks __typename fails during mapping.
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
          // Fragment fields are written after __typename into the same object, matching how they
          // were read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final ShortCarModel shortCarModel;

      public Fragments(ShortCarModel shortCarModel) {
        this.shortCarModel = Utils.checkNotNull(shortCarModel, "shortCarModel == null");
      }

      public ShortCarModel shortCarModel() {
        return this.shortCarModel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (shortCarModel != null) {
              writer.writeFragment(shortCarModel.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Keyed on __typename with no child object, so readFragment reads the ShortCarModel fields
         * from the element currently open.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShortCarModel.Mapper shortCarModelFieldMapper = new ShortCarModel.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ShortCarModel shortCarModel = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ShortCarModel>() {
            @Override
            public ShortCarModel read(ResponseReader reader) {
              return shortCarModelFieldMapper.map(reader);
            }
          });
          return new Fragments(shortCarModel);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CarModel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CarModel map(ResponseReader reader) {
        // Reading __typename first and then passing the same reader keeps both reads inside one
        // array element.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CarModel(__typename, fragments);
      }
    }
  }
}
