/*
 * Sends a GraphQL query for one page of cities, optionally filtered by a title string, and maps
 * the reply into City objects. Each City carries the CityDetail fragment, which in the document
 * also selects a location object through LocationFragment. Variables keep the title in an Input so
 * that an unset title is left out of both valueMap() and the request body, while page and pageSize
 * are always sent. Parsing runs through SimpleOperationResponseParser into Data.Mapper, then
 * City.Mapper, then Fragments.Mapper, all reading one JSON object per city. The marshallers write
 * the same tree back out.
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

import ru.melrelix.android.fragment.CityDetail;

public final class CitiesListQuery implements Query<CitiesListQuery.Data, CitiesListQuery.Data, CitiesListQuery.Variables> {
  /**
   * Returned unchanged by operationId() for every instance of this query.
   */
  public static final String OPERATION_ID = "f04a61d3ae4d4616abd59855b454e298a56502e9e1de7ea589e287d2350ab75b";

  /**
   * Minified once, when the class loads. $title is a nullable String while $page and $pageSize are
   * Int!. The document appends both fragments, because CityDetail itself spreads LocationFragment
   * for location.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CitiesList($title: String, $page: Int!, $pageSize: Int!) {\n"
        + "  cities(title: $title, page: $page, pageSize: $pageSize) {\n"
        + "    __typename\n"
        + "    ...CityDetail\n"
        + "  }\n"
        + "}\n"
        + "fragment CityDetail on City {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  location {\n"
        + "    __typename\n"
        + "    ...LocationFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment LocationFragment on Location {\n"
        + "  __typename\n"
        + "  latitude\n"
        + "  longitude\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CitiesList";
    }
  };

  private final CitiesListQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null, but it may be absent or hold a null value; page and
   * pageSize are not range-checked.
   */
  public CitiesListQuery(Input<String> title, int page, int pageSize) {
    Utils.checkNotNull(title, "title == null");
    variables = new CitiesListQuery.Variables(title, page, pageSize);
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
  public CitiesListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CitiesListQuery.Data> responseFieldMapper() {
    return new CitiesListQuery.Data.Mapper();
  }

  @Override
  public CitiesListQuery.Data wrapData(CitiesListQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CitiesListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CitiesListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CitiesListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CitiesListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
     * Starts absent, so a Builder whose title(...) is never called leaves title out of the request
     * entirely.
     */
    private Input<String> title = Input.absent();

    private int page;

    private int pageSize;

    Builder() {
    }

    public Builder title(String title) {
      // fromNullable marks the Input as defined even for null, so title(null) sends an explicit
      // null title instead of omitting it.
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public CitiesListQuery build() {
      return new CitiesListQuery(title, page, pageSize);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> title;

    private final int page;

    private final int pageSize;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> title, int page, int pageSize) {
      this.title = title;
      this.page = page;
      this.pageSize = pageSize;
      // Only a defined title enters the map, and it goes in first. For example,
      // builder().page(2).pageSize(20).build() gives {page=2, pageSize=20}. Adding .title(null)
      // gives {title=null, page=2, pageSize=20}.
      if (title.defined) {
        this.valueMap.put("title", title.value);
      }
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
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
          // This applies the same defined check as the constructor, so the request body and
          // valueMap() always list the same variables.
          if (title.defined) {
            writer.writeString("title", title.value);
          }
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * All three cities arguments are bound to variables of the same names. The true flag makes the
     * list optional, so Data.cities may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("cities", "cities", new UnmodifiableMapBuilder<String, Object>(3)
        .put("title", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "title")
          .build())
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

    final List<City> cities;

    public Data(List<City> cities) {
      this.cities = cities;
    }

    public List<City> cities() {
      return this.cities;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is cast to City and marshalled directly, so the list must contain only
          // non-null City objects.
          writer.writeList($responseFields[0], cities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((City) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final City.Mapper cityFieldMapper = new City.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // One City is mapped per array element in server order, using a single cityFieldMapper
        // shared across elements.
        final List<City> cities = reader.readList($responseFields[0], new ResponseReader.ListReader<City>() {
          @Override
          public City read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<City>() {
              @Override
              public City read(ResponseReader reader) {
                return cityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(cities);
      }
    }
  }

  public static class City {
    /**
     * Only __typename is declared here, as required; the city's own data comes through the
     * fragment read from the same object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public City(String __typename, Fragments fragments) {
      // A null __typename or a null fragment makes construction fail, so a parsed City is always
      // complete.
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
          // The fragment's fields are written after __typename into the same JSON object, which
          // keeps the city flat.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final CityDetail cityDetail;

      public Fragments(CityDetail cityDetail) {
        this.cityDetail = Utils.checkNotNull(cityDetail, "cityDetail == null");
      }

      public CityDetail cityDetail() {
        return this.cityDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (cityDetail != null) {
              writer.writeFragment(cityDetail.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed on __typename and read from the parent object itself, not from a
         * nested field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CityDetail.Mapper cityDetailFieldMapper = new CityDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The current object's reader goes to CityDetail.Mapper. The CityDetail fragment in
          // QUERY_DOCUMENT selects id, title and a nested location object.
          final CityDetail cityDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CityDetail>() {
            @Override
            public CityDetail read(ResponseReader reader) {
              return cityDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cityDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public City map(ResponseReader reader) {
        // __typename is read before the fragment; both readers work on the same city object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new City(__typename, fragments);
      }
    }
  }
}
