/*
 * Builds a paged GraphQL request for dealers, optionally filtered by city, and turns the JSON
 * reply back into typed objects. The constructor or Builder packs page, pageSize and cityId into
 * Variables. The request composer writes those variables next to QUERY_DOCUMENT or OPERATION_ID.
 * On the way back, parse hands the body to the library parser, which calls Data.Mapper to read the
 * dealers list. For each item, Dealer.Mapper reads __typename and Fragments.Mapper fills a
 * DealerDetail from the same JSON object. The marshaller methods walk that tree in the opposite
 * direction and write each dealer back through a ResponseWriter.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.DealerDetail;

/**
 * Data is both the raw and the wrapped result type, so wrapData returns its argument unchanged and
 * callers get exactly what Data.Mapper built.
 */
public final class DealerListQuery implements Query<DealerListQuery.Data, DealerListQuery.Data, DealerListQuery.Variables> {
  /**
   * Constant identifier returned by operationId(). It describes the same operation as
   * QUERY_DOCUMENT, so the two have to change together.
   */
  public static final String OPERATION_ID = "5a687011de84239b33829f377521b5729015101165d0542733c1ffcc4b9904ac";

  /**
   * Minified once, when the class loads. page and pageSize are declared Int! and must always be
   * sent, while cityId is a nullable Int. Every fragment after the query is reached from
   * DealerDetail, either directly or through CarModelDetail, GalleryFragment and AlbumFragment.
   * File is spread from several places, so removing any one fragment breaks the fragments that
   * spread it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query DealerList($page: Int!, $pageSize: Int!, $cityId: Int) {\n"
        + "  dealers(page: $page, pageSize: $pageSize, city_id: $cityId) {\n"
        + "    __typename\n"
        + "    ...DealerDetail\n"
        + "  }\n"
        + "}\n"
        + "fragment DealerDetail on Dealer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  full_address\n"
        + "  full_time_work\n"
        + "  main_email\n"
        + "  url\n"
        + "  work_time_from\n"
        + "  work_time_to\n"
        + "  testDriveModels {\n"
        + "    __typename\n"
        + "    ...CarModelDetail\n"
        + "  }\n"
        + "  location {\n"
        + "    __typename\n"
        + "    ...LocationFragment\n"
        + "  }\n"
        + "  phones {\n"
        + "    __typename\n"
        + "    phone_number\n"
        + "  }\n"
        + "}\n"
        + "fragment CarModelDetail on CarModel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  russian_title\n"
        + "  is_active\n"
        + "  slug\n"
        + "  allow_testDrive\n"
        + "  version_label\n"
        + "  is_in_api\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  gallery {\n"
        + "    __typename\n"
        + "    ...GalleryFragment\n"
        + "  }\n"
        + "  colors {\n"
        + "    __typename\n"
        + "    mainImage {\n"
        + "      __typename\n"
        + "      ...File\n"
        + "    }\n"
        + "    handbook {\n"
        + "      __typename\n"
        + "      title\n"
        + "      international_title\n"
        + "      hex\n"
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
        + "fragment LocationFragment on Location {\n"
        + "  __typename\n"
        + "  latitude\n"
        + "  longitude\n"
        + "}"
  );

  /**
   * The name reported by name(); it has to match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DealerList";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same values.
   */
  private final DealerListQuery.Variables variables;

  /**
   * page and pageSize are primitives and so can never be missing. cityId must be a real Input
   * object even when no city is wanted; pass Input.absent() to leave it out.
   */
  public DealerListQuery(int page, int pageSize, Input<Integer> cityId) {
    // Rejects a null wrapper at construction time. Otherwise Variables would fail with a
    // NullPointerException when it reads cityId.defined.
    Utils.checkNotNull(cityId, "cityId == null");
    variables = new DealerListQuery.Variables(page, pageSize, cityId);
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
  public DealerListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DealerListQuery.Data> responseFieldMapper() {
    // A new mapper on each call; the mapper only holds its nested Dealer.Mapper, not any state
    // from an earlier response.
    return new DealerListQuery.Data.Mapper();
  }

  @Override
  public DealerListQuery.Data wrapData(DealerListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DealerListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here. The library parser reads the JSON body, builds Data
    // through responseFieldMapper(), and uses the given adapters for custom scalar types.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DealerListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DealerListQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the library's built-in scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DealerListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full query text is always included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the body carries the persisted-query identifier and whether it
    // carries the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for the constructor arguments. page and pageSize default to 0 if they are
   * never set, and cityId stays absent until cityId(...) is called.
   */
  public static final class Builder {
    private int page;

    private int pageSize;

    /**
     * Starts absent so that, unless a city is set, the variable is left out of the request rather
     * than sent as null.
     */
    private Input<Integer> cityId = Input.absent();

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

    public Builder cityId(Integer cityId) {
      // Input.fromNullable marks the value as defined even when it is null. So cityId(null) sends
      // an explicit null, while never calling this method leaves cityId out completely.
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    public DealerListQuery build() {
      // cityId can never be null here because the field starts as Input.absent(), so the
      // constructor's null check always passes from this path.
      return new DealerListQuery(page, pageSize, cityId);
    }
  }

  /**
   * Holds the request variables in two forms that must agree: valueMap for lookups by name, and
   * the marshaller for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int pageSize;

    private final Input<Integer> cityId;

    /**
     * LinkedHashMap keeps the keys in insertion order: page, pageSize, then cityId. It is marked
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int pageSize, Input<Integer> cityId) {
      this.page = page;
      this.pageSize = pageSize;
      this.cityId = cityId;
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      // Only a defined Input adds the key. With Input.absent() the map has two entries; with
      // fromNullable(null) it has three, and cityId maps to null.
      if (cityId.defined) {
        this.valueMap.put("cityId", cityId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add, drop or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          // Uses the same defined check as the constructor, so the written variables object
          // matches valueMap key for key.
          if (cityId.defined) {
            writer.writeInt("cityId", cityId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the dealers field. Each argument names the variable it reads, so the server
     * argument city_id takes the value of the variable cityId. The true flag marks the field
     * optional, which lets the list be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("dealers", "dealers", new UnmodifiableMapBuilder<String, Object>(3)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
          .build())
        .put("city_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cityId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server sends no list, because the constructor does not check it.
     */
    final List<Dealer> dealers;

    public Data(List<Dealer> dealers) {
      this.dealers = dealers;
    }

    public List<Dealer> dealers() {
      return this.dealers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Casts each item to Dealer and writes it as a nested object through that dealer's own
          // marshaller, which mirrors how Mapper reads the items.
          writer.writeList($responseFields[0], dealers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Dealer) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One instance is reused for every list item because Dealer.Mapper keeps no state between
       * items.
       */
      final Dealer.Mapper dealerFieldMapper = new Dealer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls this list reader once per element. Each element is opened as an object
        // and passed to dealerFieldMapper with a reader positioned on that element.
        final List<Dealer> dealers = reader.readList($responseFields[0], new ResponseReader.ListReader<Dealer>() {
          @Override
          public Dealer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Dealer>() {
              @Override
              public Dealer read(ResponseReader reader) {
                return dealerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(dealers);
      }
    }
  }

  /**
   * One element of the dealers list: the server's __typename plus a DealerDetail read from the
   * same JSON object.
   */
  public static class Dealer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Dealer(String __typename, Fragments fragments) {
      // Both checks throw a NullPointerException, so an element missing __typename fails the whole
      // mapping instead of producing a half-built Dealer.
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
          // Runs after __typename is written, so the fragment's fields go into the same JSON
          // object and the output keeps the reply's flat shape.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Wrapper for the ...DealerDetail spread; the dealer's real fields live in DealerDetail, not
     * in Dealer.
     */
    public static class Fragments {
      final DealerDetail dealerDetail;

      public Fragments(DealerDetail dealerDetail) {
        this.dealerDetail = Utils.checkNotNull(dealerDetail, "dealerDetail == null");
      }

      public DealerDetail dealerDetail() {
        return this.dealerDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (dealerDetail != null) {
              writer.writeFragment(dealerDetail.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DealerDetail.Mapper dealerDetailFieldMapper = new DealerDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback gets the same reader as the enclosing dealer, so DealerDetail.Mapper
          // reads id, title and the rest straight from the dealer's JSON object.
          final DealerDetail dealerDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DealerDetail>() {
            @Override
            public DealerDetail read(ResponseReader reader) {
              return dealerDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(dealerDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Dealer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Dealer map(ResponseReader reader) {
        // __typename is read at this level first. fragmentsFieldMapper then reads the DealerDetail
        // fields from the same reader, so both describe one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Dealer(__typename, fragments);
      }
    }
  }
}
