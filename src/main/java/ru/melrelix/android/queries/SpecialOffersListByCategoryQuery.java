/*
 * Describes a paged GraphQL query for special offers in one category and maps the reply into typed
 * objects. The caller supplies page, pageSize and category, either directly or through Builder,
 * and they are stored once in Variables. Variables exposes them as a name-to-value map and writes
 * them as request input. The query itself fixes status to 1. Parsing goes from Data.Mapper through
 * SpecialOffer.Mapper to Fragments.Mapper, which hands each element's fields to the
 * SpecialOfferShort mapper. The image selection inside that fragment spreads the File fragment.
 * The marshallers mirror this path when writing the data back out.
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

import ru.melrelix.android.fragment.SpecialOfferShort;

public final class SpecialOffersListByCategoryQuery implements Query<SpecialOffersListByCategoryQuery.Data, SpecialOffersListByCategoryQuery.Data, SpecialOffersListByCategoryQuery.Variables> {
  /**
   * Constant identifier returned by operationId(); it is the same for every page, size and
   * category, because the variables travel separately.
   */
  public static final String OPERATION_ID = "7df81305d0eb267317dc7146776a926bb7d226f8b1930a254735419b69accee7";

  /**
   * Contains both fragment definitions because SpecialOfferShort spreads File inside image, and
   * every fragment a query refers to must be defined in the document. status is a literal 1, not a
   * variable, so callers cannot choose it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpecialOffersListByCategory($page: Int!, $pageSize: Int!, $category: Int!) {\n"
        + "  specialOffers(page: $page, pageSize: $pageSize, status: 1, category: $category) {\n"
        + "    __typename\n"
        + "    ...SpecialOfferShort\n"
        + "  }\n"
        + "}\n"
        + "fragment SpecialOfferShort on SpecialOffer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  type\n"
        + "  app_content\n"
        + "  app_content_type\n"
        + "  short_title\n"
        + "  begin_date\n"
        + "  url\n"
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
   * Stateless name shared by all instances and returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpecialOffersListByCategory";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same values.
   */
  private final SpecialOffersListByCategoryQuery.Variables variables;

  /**
   * For example, new SpecialOffersListByCategoryQuery(2, 20, 7) sends page 2, pageSize 20 and
   * category 7. No range check is made, so zero or negative values are passed to the server as
   * given.
   */
  public SpecialOffersListByCategoryQuery(int page, int pageSize, int category) {
    variables = new SpecialOffersListByCategoryQuery.Variables(page, pageSize, category);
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
  public SpecialOffersListByCategoryQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper per call, each owning its own nested element and fragment mappers.
   */
  @Override
  public ResponseFieldMapper<SpecialOffersListByCategoryQuery.Data> responseFieldMapper() {
    return new SpecialOffersListByCategoryQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so it is returned as is.
   */
  @Override
  public SpecialOffersListByCategoryQuery.Data wrapData(SpecialOffersListByCategoryQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The target of all other parse overloads; the library parser reads the envelope and uses
   * responseFieldMapper() for the data.
   */
  @Override
  public Response<SpecialOffersListByCategoryQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
   */
  @Override
  public Response<SpecialOffersListByCategoryQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SpecialOffersListByCategoryQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SpecialOffersListByCategoryQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the full query text is sent
   * alongside the variables.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller set both flags; the other overloads fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields left unset keep the int default 0, so builder().category(3).build() asks for page 0
   * with pageSize 0. Each setter returns the same builder so calls can be chained, and the last
   * value set wins.
   */
  public static final class Builder {
    private int page;

    private int pageSize;

    private int category;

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

    public Builder category(int category) {
      this.category = category;
      return this;
    }

    public SpecialOffersListByCategoryQuery build() {
      return new SpecialOffersListByCategoryQuery(page, pageSize, category);
    }
  }

  /**
   * Holds the three required Int arguments in two forms: plain fields for marshaller(), and
   * valueMap for callers that look variables up by name.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int pageSize;

    private final int category;

    /**
     * A LinkedHashMap keeps the insertion order page, pageSize, category, and the ints are stored
     * boxed as Integer. transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills both representations from the same arguments, so they always agree; with (2, 20, 7)
     * the map becomes {page=2, pageSize=20, category=7}.
     */
    Variables(int page, int pageSize, int category) {
      this.page = page;
      this.pageSize = pageSize;
      this.category = category;
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      this.valueMap.put("category", category);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot change the stored values through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the three ints under the names the document declares ($page, $pageSize, $category)
      // and in declaration order; a renamed key would no longer match its variable.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          writer.writeInt("category", category);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the document's call. Each variable argument is a nested map with
     * kind Variable and the variable's name, which the runtime resolves against the query's
     * Variables, and status is the literal 1. The capacities 4 and 2 equal the number of entries
     * put into each builder. The final true makes the list optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("specialOffers", "specialOffers", new UnmodifiableMapBuilder<String, Object>(4)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
          .build())
        .put("status", 1)
        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the descriptor marks the field optional and the constructor does not
     * check it.
     */
    final List<SpecialOffer> specialOffers;

    public Data(List<SpecialOffer> specialOffers) {
      this.specialOffers = specialOffers;
    }

    public List<SpecialOffer> specialOffers() {
      return this.specialOffers;
    }

    /**
     * Writes the list back with the same descriptor used for reading, letting each SpecialOffer
     * marshal its own __typename and fragment fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], specialOffers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SpecialOffer) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * A single SpecialOffer.Mapper is shared by every element read in one map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SpecialOffer.Mapper specialOfferFieldMapper = new SpecialOffer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per array element, and each element is read as an object
        // whose fields go to the shared element mapper.
        final List<SpecialOffer> specialOffers = reader.readList($responseFields[0], new ResponseReader.ListReader<SpecialOffer>() {
          @Override
          public SpecialOffer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SpecialOffer>() {
              @Override
              public SpecialOffer read(ResponseReader reader) {
                return specialOfferFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(specialOffers);
      }
    }
  }

  /**
   * One offer in the page: its __typename plus the SpecialOfferShort fields held in Fragments.
   */
  public static class SpecialOffer {
    /**
     * false marks __typename as required, matching the constructor's check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Utils.checkNotNull throws on a null argument, so a reply element without __typename aborts
     * mapping instead of yielding an incomplete offer.
     */
    public SpecialOffer(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment fields into the same writer, giving one flat object
     * per offer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final SpecialOfferShort specialOfferShort;

      public Fragments(SpecialOfferShort specialOfferShort) {
        this.specialOfferShort = Utils.checkNotNull(specialOfferShort, "specialOfferShort == null");
      }

      public SpecialOfferShort specialOfferShort() {
        return this.specialOfferShort;
      }

      /**
       * Uses writeFragment, so the fragment's marshaller writes into the current offer object
       * instead of a nested one.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (specialOfferShort != null) {
              writer.writeFragment(specialOfferShort.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor for the fragment spread, keyed on __typename with no conditions, used by
         * readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SpecialOfferShort.Mapper specialOfferShortFieldMapper = new SpecialOfferShort.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment's fields, including the nested image, are read from the same offer object
          // that supplied __typename.
          final SpecialOfferShort specialOfferShort = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SpecialOfferShort>() {
            @Override
            public SpecialOfferShort read(ResponseReader reader) {
              return specialOfferShortFieldMapper.map(reader);
            }
          });
          return new Fragments(specialOfferShort);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SpecialOffer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then lets Fragments.Mapper read the SpecialOfferShort data from the same
       * reader, and passes both to the checking constructor.
       */
      @Override
      public SpecialOffer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SpecialOffer(__typename, fragments);
      }
    }
  }
}
