/*
 * Describes a paged GraphQL query for dealers that can also filter by title, mapping each result
 * to the ShortDealer fragment, which includes a location and phone numbers. page and pageSize are
 * always sent. title travels as an Input, so the request includes it only when it was set. The
 * composer pairs those variables with QUERY_DOCUMENT. Replies are read by Data.Mapper into a list
 * of Dealer objects. Each Dealer reads __typename and then passes the same reader to
 * Fragments.Mapper for the ShortDealer fields. The marshallers write the same structure back in
 * the same order.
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

import ru.melrelix.android.fragment.ShortDealer;

public final class ShortDealerListQuery implements Query<ShortDealerListQuery.Data, ShortDealerListQuery.Data, ShortDealerListQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so the operation can be named without sending the
   * document.
   */
  public static final String OPERATION_ID = "dc121ad17c6447ea348ce6d3865fc79df57dbdf832f29f2372654869add572e3";

  /**
   * $title has no "!", unlike page and pageSize, which is why the Java side carries it as an Input
   * that may be left out. LocationFragment is appended because ShortDealer spreads it under
   * location.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ShortDealerList($page: Int!, $pageSize: Int!, $title: String) {\n"
        + "  dealers(page: $page, pageSize: $pageSize, title: $title) {\n"
        + "    __typename\n"
        + "    ...ShortDealer\n"
        + "  }\n"
        + "}\n"
        + "fragment ShortDealer on Dealer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  full_address\n"
        + "  url\n"
        + "  main_email\n"
        + "  work_time_from\n"
        + "  work_time_to\n"
        + "  full_time_work\n"
        + "  location {\n"
        + "    __typename\n"
        + "    ...LocationFragment\n"
        + "  }\n"
        + "  phones {\n"
        + "    __typename\n"
        + "    phone_number\n"
        + "  }\n"
        + "}\n"
        + "fragment LocationFragment on Location {\n"
        + "  __typename\n"
        + "  latitude\n"
        + "  longitude\n"
        + "}"
  );

  /**
   * Shared instance whose name() matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ShortDealerList";
    }
  };

  private final ShortDealerListQuery.Variables variables;

  /**
   * The check applies to the Input wrapper, not its value: pass Input.absent() to omit the title,
   * never null.
   */
  public ShortDealerListQuery(int page, int pageSize, Input<String> title) {
    Utils.checkNotNull(title, "title == null");
    variables = new ShortDealerListQuery.Variables(page, pageSize, title);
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
  public ShortDealerListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ShortDealerListQuery.Data> responseFieldMapper() {
    return new ShortDealerListQuery.Data.Mapper();
  }

  /**
   * Identity, since Data is both the raw and the wrapped result type.
   */
  @Override
  public ShortDealerListQuery.Data wrapData(ShortDealerListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ShortDealerListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The parser maps the JSON through responseFieldMapper(), with a new Data.Mapper per call.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ShortDealerListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a fresh okio Buffer so all parse overloads share one path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ShortDealerListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ShortDealerListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document and no automatic persisting by default.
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
   * page and pageSize default to 0 if their setters are never called.
   */
  public static final class Builder {
    private int page;

    private int pageSize;

    /**
     * Starts as absent, so a query built without calling title() sends no title variable at all.
     */
    private Input<String> title = Input.absent();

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

    public Builder title(String title) {
      // Replaces the absent default; from then on the title counts as defined, and the Variables
      // code includes it.
      this.title = Input.fromNullable(title);
      return this;
    }

    public ShortDealerListQuery build() {
      return new ShortDealerListQuery(page, pageSize, title);
    }
  }

  /**
   * Keeps the three values both as a name-keyed map and as a marshaller for typed input, and
   * applies the same defined test in both.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int pageSize;

    private final Input<String> title;

    /**
     * Ordered map: builder().page(1).pageSize(10).build() yields {page=1, pageSize=10} with no
     * title key, while adding .title("A") appends title=A as a third entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int pageSize, Input<String> title) {
      this.page = page;
      this.pageSize = pageSize;
      this.title = title;
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      // Only a defined Input adds a key, so an absent title leaves the map with exactly two
      // entries.
      if (title.defined) {
        this.valueMap.put("title", title.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; puts through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          // Mirrors the map: an absent title writes nothing, so the request matches what valueMap
          // reports.
          if (title.defined) {
            writer.writeString("title", title.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map binds page, pageSize and title to the variables of those names. The title
     * entry is present even when the variable was not sent. The true flag lets dealers be null.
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
        .put("title", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * One Dealer per element of the dealers array, in server order.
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
          writer.writeList($responseFields[0], dealers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast back to Dealer and written as a separate object through its
              // own marshaller.
              for (Object item : items) {
                listItemWriter.writeObject(((Dealer) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Dealer.Mapper dealerFieldMapper = new Dealer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Called once per array element; each element is opened as an object and mapped by
        // dealerFieldMapper, so the list length equals the array length.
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
   * One result element: __typename plus the ShortDealer fields read from the same JSON object.
   */
  public static class Dealer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Dealer(String __typename, Fragments fragments) {
      // Both are required; an element that lacks __typename fails during mapping.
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
          // Fragment fields follow __typename in the same object, matching how they were read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final ShortDealer shortDealer;

      public Fragments(ShortDealer shortDealer) {
        this.shortDealer = Utils.checkNotNull(shortDealer, "shortDealer == null");
      }

      public ShortDealer shortDealer() {
        return this.shortDealer;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (shortDealer != null) {
              writer.writeFragment(shortDealer.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Keyed on __typename with no child object, so the ShortDealer fields come from the
         * element already open.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShortDealer.Mapper shortDealerFieldMapper = new ShortDealer.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ShortDealer shortDealer = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ShortDealer>() {
            @Override
            public ShortDealer read(ResponseReader reader) {
              return shortDealerFieldMapper.map(reader);
            }
          });
          return new Fragments(shortDealer);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Dealer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Dealer map(ResponseReader reader) {
        // __typename is read first; the same reader then goes to the fragment mapper, keeping all
        // reads inside this one element.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Dealer(__typename, fragments);
      }
    }
  }
}
