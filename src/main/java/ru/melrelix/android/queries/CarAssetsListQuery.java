/*
 * Defines the CarAssetsList GraphQL query for the Apollo client. It takes one integer variable,
 * modelId, and turns the JSON response into a tree of immutable objects: Data holds a list of
 * CarAsset, and each CarAsset may have an Image that wraps the shared File fragment.
 * OperationRequestBodyComposer builds requests from the query document, the operation id and
 * Variables. SimpleOperationResponseParser handles responses by calling the mapper from
 * responseFieldMapper, and each Mapper passes nested objects to a child Mapper it owns. Each class
 * keeps a static $responseFields table that its reader and writer both index by position, so the
 * two must agree on the order of entries.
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

public final class CarAssetsListQuery implements Query<CarAssetsListQuery.Data, CarAssetsListQuery.Data, CarAssetsListQuery.Variables> {
  /**
   * Opaque identifier returned by operationId, which OperationRequestBodyComposer can send in
   * place of or alongside the document text; it stays paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "e9050473d5d1694fe19a5974f4d08cda26c83f7fc49f5648c59cb5704d353129";

  /**
   * Minified once at class load. The File fragment definition must travel with the query because
   * the image selection spreads ...File. The $responseFields tables below mirror these selections,
   * so a field added to this text also needs matching entries in CarAsset or Image.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarAssetsList($modelId: Int!) {\n"
        + "  carAssets(model_id: $modelId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    content\n"
        + "    image {\n"
        + "      __typename\n"
        + "      ...File\n"
        + "    }\n"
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
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarAssetsList";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same
   * modelId.
   */
  private final CarAssetsListQuery.Variables variables;

  /**
   * modelId is a primitive int, so it is always present, as the non-null Int! variable in the
   * document requires.
   */
  public CarAssetsListQuery(int modelId) {
    variables = new CarAssetsListQuery.Variables(modelId);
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
  public CarAssetsListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and that mapper builds its own CarAsset.Mapper and
   * Image.Mapper chain, so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<CarAssetsListQuery.Data> responseFieldMapper() {
    return new CarAssetsListQuery.Data.Mapper();
  }

  /**
   * The query's data type and its wrapped type are the same, so the parsed data is returned
   * unchanged.
   */
  @Override
  public CarAssetsListQuery.Data wrapData(CarAssetsListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here; SimpleOperationResponseParser reads the JSON and uses
   * responseFieldMapper to build Data.
   */
  @Override
  public Response<CarAssetsListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarAssetsListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarAssetsListQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarAssetsListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body includes the full document text and leaves automatic persisted-query data off,
    // that is autoPersistQueries false and withQueryDocument true.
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

  /**
   * Alternative to the constructor; any field that is never set keeps its Java default.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays 0 when modelId(...) is never called, so builder().build() queries model 0 instead of
     * failing.
     */
    private int modelId;

    Builder() {
    }

    public Builder modelId(int modelId) {
      this.modelId = modelId;
      return this;
    }

    public CarAssetsListQuery build() {
      return new CarAssetsListQuery(modelId);
    }
  }

  /**
   * Holds modelId in two forms: the field that marshaller writes into the request JSON, and
   * valueMap, which exposes it by variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final int modelId;

    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps insertion order;
     * here it holds a single entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int modelId) {
      this.modelId = modelId;
      this.valueMap.put("modelId", modelId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match $modelId in QUERY_DOCUMENT and the variableName in
          // Data.$responseFields.
          writer.writeInt("modelId", modelId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the carAssets field. Its model_id argument refers to the variable named modelId
     * rather than a literal, and the true flag marks the list as nullable, so carAssets may come
     * back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("carAssets", "carAssets", new UnmodifiableMapBuilder<String, Object>(1)
        .put("model_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "modelId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for carAssets; otherwise each element is built by
     * CarAsset.Mapper.
     */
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
          // Each list element is cast to CarAsset and written through its own marshaller, so the
          // list must hold only CarAsset objects.
          writer.writeList($responseFields[0], carAssets, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CarAsset) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single child mapper, created with this Mapper and reused for every list element.
       */
      final CarAsset.Mapper carAssetFieldMapper = new CarAsset.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per JSON array element. readObject then opens that
        // element's object before delegating to CarAsset.Mapper.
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
     * The marshaller and the Mapper refer to these entries by position, for example 4 for image,
     * so inserting a field shifts both. Only __typename is declared non-nullable (the false flag).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    final String content;

    final Image image;

    /**
     * A null __typename throws; id, title, content and image accept null to match their nullable
     * fields.
     */
    public CarAsset(String __typename, Integer id, String title, String content, Image image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.content = content;
      this.image = image;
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

    public String content() {
      return this.content;
    }

    public Image image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], content);
          // A null image is written as null without calling its marshaller.
          writer.writeObject($responseFields[4], image != null ? image.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CarAsset> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public CarAsset map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        // readObject gives Image.Mapper a nested reader positioned on the image object; an absent
        // or null image yields null here.
        final Image image = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        return new CarAsset(__typename, id, title, content, image);
      }
    }
  }

  /**
   * Holds the image object as its __typename plus the fields of the File fragment, which live in
   * the same JSON object and are read from the same reader.
   */
  public static class Image {
    /**
     * Only __typename is listed; the fragment's own fields are handled by File's mapper, not by
     * this table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Both arguments are required and a null throws, so Image.Mapper must always produce a
     * Fragments.
     */
    public Image(String __typename, Fragments fragments) {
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
          // Writes the fragment fields into the same writer after __typename, which flattens them
          // into the image object just as the ...File spread does in the query.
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
         * A fragment marker keyed on __typename with no type conditions attached, which
         * readFragment uses to hand the current reader to File.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads File from the current object rather than a nested one, because fragment fields
          // sit beside __typename.
          final File file = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reuses the same reader right after __typename is read, since the fragment's fields are
        // siblings in the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }
}
