/*
 * Defines the CarAssetsShortList GraphQL query. It uses the same modelId variable and carAssets
 * field as CarAssetsList but selects only __typename and title for each asset.
 * OperationRequestBodyComposer builds requests from the document, the operation id and Variables.
 * Responses pass through SimpleOperationResponseParser to Data.Mapper, which builds a list of
 * CarAsset through CarAsset.Mapper. In each class the static $responseFields table is indexed by
 * position in both the reader and the writer, so they must stay in the same order.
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

public final class CarAssetsShortListQuery implements Query<CarAssetsShortListQuery.Data, CarAssetsShortListQuery.Data, CarAssetsShortListQuery.Variables> {
  /**
   * Opaque identifier returned by operationId and paired with QUERY_DOCUMENT; it is a separate
   * value from CarAssetsListQuery's, since the two operations differ.
   */
  public static final String OPERATION_ID = "04376c0b1fa9b04775a3310ce866ecc090befaa5c2ad6565eed5a11476c506b8";

  /**
   * No fragment is spread, so the text carries no fragment definitions. Any field added here also
   * needs a CarAsset.$responseFields entry, a constructor argument, and matching read and write
   * calls.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarAssetsShortList($modelId: Int!) {\n"
        + "  carAssets(model_id: $modelId) {\n"
        + "    __typename\n"
        + "    title\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarAssetsShortList";
    }
  };

  private final CarAssetsShortListQuery.Variables variables;

  /**
   * The int variable is always present, which satisfies the non-null Int! in the document.
   */
  public CarAssetsShortListQuery(int modelId) {
    variables = new CarAssetsShortListQuery.Variables(modelId);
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
  public CarAssetsShortListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CarAssetsShortListQuery.Data> responseFieldMapper() {
    // Creates a new Data.Mapper on every call; that mapper owns its own CarAsset.Mapper.
    return new CarAssetsShortListQuery.Data.Mapper();
  }

  @Override
  public CarAssetsShortListQuery.Data wrapData(CarAssetsShortListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CarAssetsShortListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The ByteString forms first wrap their bytes in a Buffer, and
    // the one-argument forms pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarAssetsShortListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarAssetsShortListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarAssetsShortListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body includes the document text and leaves automatic persisted-query data off.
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
     * An unset modelId stays 0, so build() without modelId(...) still yields a query, for model 0.
     */
    private int modelId;

    Builder() {
    }

    public Builder modelId(int modelId) {
      this.modelId = modelId;
      return this;
    }

    public CarAssetsShortListQuery build() {
      return new CarAssetsShortListQuery(modelId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int modelId;

    /**
     * Keeps modelId under its variable name. transient excludes it from Java serialization, and
     * valueMap exposes it only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int modelId) {
      this.modelId = modelId;
      this.valueMap.put("modelId", modelId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must equal $modelId in the document and the variableName in
          // Data.$responseFields.
          writer.writeInt("modelId", modelId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * model_id is bound to the modelId variable rather than a literal. The true flag makes
     * carAssets nullable, so Data.carAssets may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("carAssets", "carAssets", new UnmodifiableMapBuilder<String, Object>(1)
        .put("model_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "modelId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<CarAsset> carAssets;

    public Data(List<CarAsset> carAssets) {
      this.carAssets = carAssets;
    }

    public List<CarAsset> carAssets() {
      return this.carAssets;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], carAssets, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Casts each item to CarAsset and writes it through its marshaller, one array
                // element per asset.
                listItemWriter.writeObject(((CarAsset) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CarAsset.Mapper carAssetFieldMapper = new CarAsset.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Called once per array element; readObject opens that element before CarAsset.Mapper
        // reads its fields.
        final List<CarAsset> carAssets = reader.readList($responseFields[0], new ResponseReader.ListReader<CarAsset>() {
          @Override
          public CarAsset read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CarAsset>() {
              @Override
              public CarAsset read(ResponseReader reader) {
                return carAssetFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(carAssets);
      }
    }
  }

  public static class CarAsset {
    /**
     * Position 0 is __typename, the only non-nullable field, and position 1 is title; both
     * marshaller and Mapper index by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    public CarAsset(String __typename, String title) {
      // A null __typename throws; a null title is kept, since title is nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CarAsset> {
      @Override
      public CarAsset map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // Each array element becomes its own CarAsset, so a response with three assets yields a
        // three-element list in Data.
        return new CarAsset(__typename, title);
      }
    }
  }
}
