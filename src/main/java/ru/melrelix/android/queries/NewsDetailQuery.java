/*
 * Defines a single GraphQL query that fetches one news item by its slug and turns the JSON
 * response into immutable Java objects. A caller builds the query with a slug, directly or through
 * Builder. The Apollo runtime sends the text and variables through composeRequestBody, then parses
 * the reply with Data.Mapper. Data.Mapper reads the nullable "news" object through News.Mapper,
 * which reads __typename and hands the same reader to Fragments.Mapper to fill a NewsDetail
 * fragment. Each value class caches its toString and hashCode lazily, relying on its fields never
 * changing after construction.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melrelix.android.fragment.NewsDetail;

public final class NewsDetailQuery implements Query<NewsDetailQuery.Data, NewsDetailQuery.Data, NewsDetailQuery.Variables> {
  /**
   * Fixed string returned by operationId(); it is not computed from QUERY_DOCUMENT at runtime, so
   * editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "9fceebe4ec52975f0c5b2c05119f06ee1b892c1b0b43cbc262469d5078e9f0a4";

  /**
   * Minified once when the class loads. The fragment definition sits in the same document because
   * the ...NewsDetail spread needs it, and its field list is what NewsDetail.Mapper reads back
   * from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NewsDetailQuery($slug: String!) {\n"
        + "  news(slug:$slug) {\n"
        + "    __typename\n"
        + "    ...NewsDetail\n"
        + "  }\n"
        + "}\n"
        + "fragment NewsDetail on News {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  preview_text\n"
        + "  preview_image\n"
        + "  detail_text\n"
        + "  published_at\n"
        + "}"
  );

  /**
   * One shared instance serves every query object, because name() returns this constant rather
   * than building a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsDetailQuery";
    }
  };

  private final NewsDetailQuery.Variables variables;

  /**
   * Rejects a null slug before Variables is built, so variables() never holds a null value.
   */
  public NewsDetailQuery(@NotNull String slug) {
    Utils.checkNotNull(slug, "slug == null");
    variables = new NewsDetailQuery.Variables(slug);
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
   public NewsDetailQuery.Variables variables() {
    return variables;
  }

  @Override
   public ResponseFieldMapper<NewsDetailQuery.Data> responseFieldMapper() {
    return new NewsDetailQuery.Data.Mapper();
  }

  @Override
   public NewsDetailQuery.Data wrapData(NewsDetailQuery.Data data) {
    return data;
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
   public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public final Response<NewsDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters
      scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and uses responseFieldMapper() for the "data" part, so
    // the Data.Mapper chain below decides how fields are read.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public final Response<NewsDetailQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is copied into an okio Buffer so that both input kinds share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public final Response<NewsDetailQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public final Response<NewsDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the full QUERY_DOCUMENT text
    // is sent with the variables rather than relying on the operation id alone.
    return OperationRequestBodyComposer.compose(
        this,
/* autoPersistQueries = */ false,
/* withQueryDocument = */ true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as above, but scalars use ScalarTypeAdapters.DEFAULT, because this overload takes
    // no adapters.
    return OperationRequestBodyComposer.compose(
        this,
/* autoPersistQueries = */ false,
/* withQueryDocument = */ true,
            ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example sending the id without the document text.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps keys in insertion order. Marked transient so the map is left out of Java
     * serialization, while slug is still serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull
    String slug;

    Variables(@NotNull String slug) {
      this.slug = slug;
      // The key "slug" must match the $slug name in QUERY_DOCUMENT and the variableName used in
      // Data.responseFields.
      this.valueMap.put("slug", slug);
    }

    public @NotNull String slug() {
      return slug;
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed from outside after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the slug as a JSON string under the same name the document declares as String!.
          writer.writeString("slug", slug);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays null until slug() is called, and build() checks it then.
     */
    private @NotNull
    String slug;

    Builder() {
    }

    public NewsDetailQuery.Builder slug(@NotNull String slug) {
      this.slug = slug;
      return this;
    }

    public NewsDetailQuery build() {
      // Calling build() without slug() fails here instead of producing a query with no variable.
      Utils.checkNotNull(slug, "slug == null");
      return new NewsDetailQuery(slug);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes "news(slug:$slug)". The argument map records the value as a reference to the
     * variable "slug", not a literal. The true flag marks the field as optional, so news may be
     * null.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forObject("news", "news", new UnmodifiableMapBuilder<String, Object>(1)
          .put("slug", new UnmodifiableMapBuilder<>(2)
            .put("kind", "Variable")
            .put("variableName", "slug")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable News news;

    /**
     * The three transient caches are filled on first use. Races are harmless because news never
     * changes, so two threads always compute the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(@Nullable News news) {
      this.news = news;
    }

    public @Nullable News news() {
      return this.news;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null news is written as a null object value rather than skipped.
          writer.writeObject(responseFields[0], news != null ? news.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once. For news == null the cached text is "Data{news=null}".
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "news=" + news
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares only news and ignores the cache fields. Two null news values are equal.
        return ((this.news == null) ? (that.news == null) : this.news.equals(that.news));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Trace: h=1, then h*=1000003 gives 1000003. XOR with 0 for a null news leaves 1000003 as
        // the cached hash.
        h *= 1000003;
        h ^= (news == null) ? 0 : news.hashCode();
        cachedHashCode = h;
        // The flag is set after cachedHashCode is written. A reader that sees the flag true
        // therefore also sees the stored value through the volatile ordering.
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for every map call.
       */
      final News.Mapper newsFieldMapper = new News.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the "news" object with News.Mapper. The result feeds the Data constructor, which
        // accepts null for the optional field.
        final News news = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<News>() {
          @Override
          public News read(ResponseReader reader) {
            return newsFieldMapper.map(reader);
          }
        });
        return new Data(news);
      }
    }
  }

  public static class News {
    /**
     * The marshaller and Mapper both use index 0 to read and write __typename.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public News(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both checks throw on null. A News therefore always has a type name and a Fragments
      // instance, which equals and hashCode rely on without null tests.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment fields go into the same writer, so they
          // all land at one level of the news object.
          writer.writeString(responseFields[0], __typename);
          final Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "News{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof News) {
        News that = (News) o;
        // Needs both the type name and the fragment data to match. No null checks are made,
        // because the constructor forbids nulls.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same 1000003 multiply-then-XOR step as Data, applied once per field in declaration
        // order.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static class Fragments {
      /**
       * Holds the NewsDetail fragment read from the same JSON object as its parent News, not from
       * a nested object.
       */
      final @NotNull NewsDetail newsDetail;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(@NotNull NewsDetail newsDetail) {
        this.newsDetail = Utils.checkNotNull(newsDetail, "newsDetail == null");
      }

      public @NotNull NewsDetail newsDetail() {
        return this.newsDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final NewsDetail $newsDetail = newsDetail;
            // writeFragment lets the fragment write its own fields into the current object instead
            // of under a new key.
            writer.writeFragment($newsDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "newsDetail=" + newsDetail
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.newsDetail.equals(that.newsDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= newsDetail.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename. The reader uses the object's type name to decide
         * whether the NewsDetail fields apply.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final NewsDetail.Mapper newsDetailFieldMapper = new NewsDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the fragment is not read and null comes back, the Fragments constructor below fails
          // its null check.
          NewsDetail newsDetail = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<NewsDetail>() {
            @Override
            public NewsDetail read(ResponseReader reader) {
              return newsDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(newsDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<News> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public News map(ResponseReader reader) {
        // __typename must be read before the fragments, because News requires it and the fragment
        // read is keyed on it.
        String __typename = reader.readString(News.responseFields[0]);

        // The same reader is passed on, not a child reader, since the fragment fields share the
        // news object.
        Fragments fragments = fragmentsFieldMapper.map(reader);

        return new News(__typename, fragments);
      }
    }
  }
}
