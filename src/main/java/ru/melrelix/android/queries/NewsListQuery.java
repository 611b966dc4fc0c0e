/*
 * Builds a paged GraphQL request for the news list and maps each returned item to a
 * NewsShortDetail. NewsListQuery holds a Variables object with the page number and page size,
 * built either by the constructor or by the Builder. The library composer writes those variables
 * with the query text into the request body. parse feeds the reply to the library parser, which
 * goes through Data.Mapper, NewsList.Mapper and Fragments.Mapper in that order. The marshaller
 * methods rebuild the same shape when writing a result back out.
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

import ru.melrelix.android.fragment.NewsShortDetail;

/**
 * The same Data type serves as both the raw and the wrapped result, so wrapData has nothing to
 * convert.
 */
public final class NewsListQuery implements Query<NewsListQuery.Data, NewsListQuery.Data, NewsListQuery.Variables> {
  /**
   * Constant identifier returned by operationId(); it belongs to this exact QUERY_DOCUMENT, so the
   * two must change together.
   */
  public static final String OPERATION_ID = "06961c31ae94070fd59f7d025a3925efb6661c9d8aa9f5b57090d048a8227fac";

  /**
   * Both variables are declared Int!, so the request always has to carry them; the single fragment
   * lists the news fields each item returns.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NewsList($page: Int!, $pageSize: Int!) {\n"
        + "  newsList(page: $page, pageSize: $pageSize) {\n"
        + "    __typename\n"
        + "    ...NewsShortDetail\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsShortDetail on News {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  preview_image\n"
        + "  published_at\n"
        + "  slug\n"
        + "  detail_text\n"
        + "}"
  );

  /**
   * Reported by name(); it has to match the query name NewsList inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsList";
    }
  };

  private final NewsListQuery.Variables variables;

  /**
   * Neither argument can be null or absent, so, unlike the dealer query, there is nothing to check
   * before building Variables.
   */
  public NewsListQuery(int page, int pageSize) {
    variables = new NewsListQuery.Variables(page, pageSize);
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
  public NewsListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NewsListQuery.Data> responseFieldMapper() {
    // A new mapper per call; its only field is the nested NewsList.Mapper, so no state carries
    // over between parses.
    return new NewsListQuery.Data.Mapper();
  }

  @Override
  public NewsListQuery.Data wrapData(NewsListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<NewsListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here. The library reads the JSON reply, runs responseFieldMapper()
    // on the data part, and resolves custom scalars through the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NewsListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NewsListQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters when none are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NewsListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument form with false and true: no persisted-query request, and
    // the full query text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through; they control whether the body carries the
    // persisted-query identifier and the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order. A field that is never set stays 0, so build() with no
   * setters asks for page 0 with page size 0.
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

    public NewsListQuery build() {
      return new NewsListQuery(page, pageSize);
    }
  }

  /**
   * Keeps valueMap and the marshaller in step; both always contain exactly page and pageSize.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int pageSize;

    /**
     * Insertion order is kept, page before pageSize; transient means Java serialization leaves it
     * out.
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
      // Unmodifiable view, so callers can read the variables but cannot alter what the request
      // will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same two keys, in the same order, that the constructor put into valueMap.
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The newsList field passes page and pageSize as variable references by name. The true flag
     * marks the field optional, so the list itself may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("newsList", "newsList", new UnmodifiableMapBuilder<String, Object>(2)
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
     * May be null when the server returns no list; the constructor accepts that without checking.
     */
    final List<NewsList> newsList;

    public Data(List<NewsList> newsList) {
      this.newsList = newsList;
    }

    public List<NewsList> newsList() {
      return this.newsList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each entry is cast to NewsList and written as an object through its own marshaller, in
          // list order.
          writer.writeList($responseFields[0], newsList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((NewsList) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Shared across all list elements because NewsList.Mapper holds no per-element state.
       */
      final NewsList.Mapper newsListFieldMapper = new NewsList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader runs once per array element, opening each one as an object and mapping
        // it with newsListFieldMapper.
        final List<NewsList> newsList = reader.readList($responseFields[0], new ResponseReader.ListReader<NewsList>() {
          @Override
          public NewsList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<NewsList>() {
              @Override
              public NewsList read(ResponseReader reader) {
                return newsListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(newsList);
      }
    }
  }

  /**
   * One news item: its __typename plus a NewsShortDetail read from the same JSON object.
   */
  public static class NewsList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public NewsList(String __typename, Fragments fragments) {
      // Either null check throws a NullPointerException, so a malformed item aborts the mapping of
      // the whole reply.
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
          // __typename first, then the fragment's fields into the same object, so the written JSON
          // has the reply's flat layout.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the ...NewsShortDetail spread, where id, title, slug and the other news fields
     * actually live.
     */
    public static class Fragments {
      final NewsShortDetail newsShortDetail;

      public Fragments(NewsShortDetail newsShortDetail) {
        this.newsShortDetail = Utils.checkNotNull(newsShortDetail, "newsShortDetail == null");
      }

      public NewsShortDetail newsShortDetail() {
        return this.newsShortDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (newsShortDetail != null) {
              writer.writeFragment(newsShortDetail.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry on __typename with no conditions, so the fragment is read from the
         * current object rather than from a nested field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final NewsShortDetail.Mapper newsShortDetailFieldMapper = new NewsShortDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Receives the same reader the item is being read with, so NewsShortDetail.Mapper sees
          // the item's own fields.
          final NewsShortDetail newsShortDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NewsShortDetail>() {
            @Override
            public NewsShortDetail read(ResponseReader reader) {
              return newsShortDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(newsShortDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NewsList> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public NewsList map(ResponseReader reader) {
        // Reads __typename at this level first; fragmentsFieldMapper then reads the remaining
        // fields from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NewsList(__typename, fragments);
      }
    }
  }
}
