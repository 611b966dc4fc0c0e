/*
 * Runs one GraphQL query that loads a single car model by its int id, with full detail, and maps
 * the reply to typed objects. The constructor or Builder stores the id in Variables, which
 * supplies the $id variable when the request body is composed. When the reply comes back, parse
 * drives Data.Mapper, which reads the optional carModel object, then its __typename, and then the
 * CarModelFullDetail fragment from the same object. The marshallers write the tree back in the
 * same order that the mappers read it.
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

import ru.melrelix.android.fragment.CarModelFullDetail;

public final class CarModelQuery implements Query<CarModelQuery.Data, CarModelQuery.Data, CarModelQuery.Variables> {
  /**
   * Fixed identifier for this operation, handed out unchanged by operationId().
   */
  public static final String OPERATION_ID = "3f85c339c4dbe8dcd380e7c724f8fba77977e82d1412748c5bbacaac4910165f";

  /**
   * The document carries CarModelFullDetail and every fragment it reaches: File, GalleryFragment,
   * AlbumFragment, CarVersionFragment, CarEntityFeatureFragment and HandbookFragment. Removing a
   * definition that is still spread somewhere leaves a dangling reference. File is spread in many
   * places, including images, brochures, price lists, album files and handbook images, so changing
   * its field list changes all of them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarModel($id: Int!) {\n"
        + "  carModel(id: $id) {\n"
        + "    __typename\n"
        + "    ...CarModelFullDetail\n"
        + "  }\n"
        + "}\n"
        + "fragment CarModelFullDetail on CarModel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  russian_title\n"
        + "  is_active\n"
        + "  allow_testDrive\n"
        + "  version_label\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  gallery {\n"
        + "    __typename\n"
        + "    ...GalleryFragment\n"
        + "  }\n"
        + "  brochureFiles {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  pricelistFiles {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  versions {\n"
        + "    __typename\n"
        + "    ...CarVersionFragment\n"
        + "  }\n"
        + "  interiorColors {\n"
        + "    __typename\n"
        + "    ...CarEntityFeatureFragment\n"
        + "  }\n"
        + "  colors {\n"
        + "    __typename\n"
        + "    ...CarEntityFeatureFragment\n"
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
        + "}\n"
        + "fragment GalleryFragment on Gallery {\n"
        + "  __typename\n"
        + "  title\n"
        + "  album {\n"
        + "    __typename\n"
        + "    ...AlbumFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment AlbumFragment on Album {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  files {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "}\n"
        + "fragment CarVersionFragment on CarVersion {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  year\n"
        + "  engine {\n"
        + "    __typename\n"
        + "    ...CarEntityFeatureFragment\n"
        + "  }\n"
        + "  specifications {\n"
        + "    __typename\n"
        + "    ...CarEntityFeatureFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CarEntityFeatureFragment on CarEntityFeature {\n"
        + "  __typename\n"
        + "  id\n"
        + "  feature_id\n"
        + "  value\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  handbook {\n"
        + "    __typename\n"
        + "    ...HandbookFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment HandbookFragment on Handbook {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  international_title\n"
        + "  hex\n"
        + "  units\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarModel";
    }
  };

  private final CarModelQuery.Variables variables;

  /**
   * The id is not validated, so zero or negative values are sent as given.
   */
  public CarModelQuery(int id) {
    variables = new CarModelQuery.Variables(id);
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
  public CarModelQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CarModelQuery.Data> responseFieldMapper() {
    return new CarModelQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type, so the value passes through untouched.
   */
  @Override
  public CarModelQuery.Data wrapData(CarModelQuery.Data data) {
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
  public Response<CarModelQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarModelQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into a fresh okio Buffer so that byte input uses the same stream-based
    // parse path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarModelQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarModelQuery.Data> parse(ByteString byteString) throws IOException {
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
   * build() never fails, and id stays 0 if id() is never called.
   */
  public static final class Builder {
    private int id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public CarModelQuery build() {
      return new CarModelQuery(id);
    }
  }

  /**
   * The key "id" must match the $id variable declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final int id;

    /**
     * Holds the single input under its variable name; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot change the stored id through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes from the final field rather than from valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The carModel argument id is bound to the query variable id, so CarModelQuery(12) resolves
     * carModel(id: 12). The true flag marks the object as nullable, for example when no model
     * matches.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("carModel", "carModel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null, because the field is nullable and the constructor does not check it.
     */
    final CarModel carModel;

    public Data(CarModel carModel) {
      this.carModel = carModel;
    }

    public CarModel carModel() {
      return this.carModel;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing model is written as a null object, which keeps its marshaller from being
          // called on null.
          writer.writeObject($responseFields[0], carModel != null ? carModel.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the nested object.
       */
      final CarModel.Mapper carModelFieldMapper = new CarModel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs for the nested carModel object and builds it through CarModel.Mapper.
        final CarModel carModel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CarModel>() {
          @Override
          public CarModel read(ResponseReader reader) {
            return carModelFieldMapper.map(reader);
          }
        });
        return new Data(carModel);
      }
    }
  }

  public static class CarModel {
    /**
     * Only __typename is read as a plain, non-null field; the detailed fields arrive through the
     * CarModelFullDetail fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public CarModel(String __typename, Fragments fragments) {
      // Both parts are required, so a model that lacks __typename or the fragment fails at
      // construction.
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
      final CarModelFullDetail carModelFullDetail;

      public Fragments(CarModelFullDetail carModelFullDetail) {
        // The fragment is mandatory, so a Fragments instance always holds a detail object.
        this.carModelFullDetail = Utils.checkNotNull(carModelFullDetail, "carModelFullDetail == null");
      }

      public CarModelFullDetail carModelFullDetail() {
        return this.carModelFullDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carModelFullDetail != null) {
              writer.writeFragment(carModelFullDetail.marshaller());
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

        final CarModelFullDetail.Mapper carModelFullDetailFieldMapper = new CarModelFullDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the same reader as the enclosing model, because the
          // fragment's fields sit directly on that object.
          final CarModelFullDetail carModelFullDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarModelFullDetail>() {
            @Override
            public CarModelFullDetail read(ResponseReader reader) {
              return carModelFullDetailFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the Fragments constructor rejects it.
          return new Fragments(carModelFullDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CarModel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CarModel map(ResponseReader reader) {
        // __typename is read first, and then the fragments are read from the same reader object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CarModel(__typename, fragments);
      }
    }
  }
}
