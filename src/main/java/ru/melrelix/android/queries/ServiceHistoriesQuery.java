/*
 * Builds and reads the ServiceHistories GraphQL query for the Apollo client. A caller supplies a
 * token, page, page size and optional date range and car id through Builder or the constructor,
 * and these are frozen into Variables. The request body is composed from QUERY_DOCUMENT plus those
 * variables. A server reply is parsed by Data.Mapper into a list of PersonalServiceHistory items,
 * each keeping its __typename and a Fragments holder whose ServiceSmallData or Errors part is
 * filled according to the item's type. The value classes cache their toString and hashCode on
 * first use.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.Errors;
import ru.melrelix.android.fragment.ServiceSmallData;

/**
 * One instance stands for one request with fixed variables, and it is used both to compose the
 * request body and to parse the matching response.
 */
public final class ServiceHistoriesQuery implements Query<ServiceHistoriesQuery.Data, ServiceHistoriesQuery.Data, ServiceHistoriesQuery.Variables> {
  /**
   * Returned by operationId(); the body composer uses it when automatic persisted queries are
   * requested.
   */
  public static final String OPERATION_ID = "2d4d00ba8a9c1708b09427e8090017c462943b4ca7471f2431de5f026b380dc8";

  /**
   * Minified once at class load. The document declares six variables and binds carId to the server
   * argument personal_car_id. It pulls in both fragments so each list entry can be either a
   * service record or a ValidationErrorsList.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ServiceHistories($token : String!, $page: Int!, $pageSize: Int!, $dateStart: Int, $dateEnd: Int, $carId: Int) {\n"
        + "  personalServiceHistories(token : $token, page: $page, pageSize: $pageSize, dateStart: $dateStart, dateEnd: $dateEnd, personal_car_id: $carId) {\n"
        + "    __typename\n"
        + "    ...ServiceSmallData\n"
        + "    ...Errors\n"
        + "  }\n"
        + "}\n"
        + "fragment ServiceSmallData on PersonalServiceHistory {\n"
        + "  __typename\n"
        + "  id\n"
        + "  create_date\n"
        + "  personal_car_id\n"
        + "  price\n"
        + "  title\n"
        + "  mileage\n"
        + "  dealers {\n"
        + "    __typename\n"
        + "    ... on Dealer {\n"
        + "      id\n"
        + "      title\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Errors on ValidationErrorsList {\n"
        + "  __typename\n"
        + "  errors {\n"
        + "    __typename\n"
        + "    field\n"
        + "    messages\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared anonymous OperationName whose name() gives the fixed operation name for every
   * instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ServiceHistories";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() and every
   * composed body sees the same values.
   */
  private final ServiceHistoriesQuery.Variables variables;

  /**
   * token and the three Input wrappers must be non-null, or Utils.checkNotNull throws; pass an
   * absent Input to leave an optional argument out. page and pageSize are primitives and take any
   * int, including zero or negatives, unchecked.
   */
  public ServiceHistoriesQuery(String token, int page, int pageSize,
      Input<Integer> dateStart, Input<Integer> dateEnd,
      Input<Integer> carId) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(dateStart, "dateStart == null");
    Utils.checkNotNull(dateEnd, "dateEnd == null");
    Utils.checkNotNull(carId, "carId == null");
    variables = new ServiceHistoriesQuery.Variables(token, page, pageSize, dateStart, dateEnd, carId);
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
  public ServiceHistoriesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call, which the parser uses to turn the response tree into
   * Data.
   */
  @Override
  public ResponseFieldMapper<ServiceHistoriesQuery.Data> responseFieldMapper() {
    return new ServiceHistoriesQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type parameter of Query, so the parsed data passes
   * through unchanged.
   */
  @Override
  public  ServiceHistoriesQuery.Data wrapData( ServiceHistoriesQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here; the parser reads the response from the source and
   * builds Data through responseFieldMapper().
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document without the persisted-query option, using the given scalar
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the adapter overload, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects arguments before build(). page and pageSize stay 0 if never set, and build() checks
   * only that a token was given. Setters return this for chaining and can be called in any order
   * or repeatedly, with the last call winning.
   */
  public static final class Builder {
    private String token;

    private int page;

    private int pageSize;

    /**
     * Optional arguments start absent, so an unset one is left out of the variables and out of the
     * request.
     */
    private Input<Integer> dateStart = Input.absent();

    private Input<Integer> dateEnd = Input.absent();

    private Input<Integer> carId = Input.absent();

    /**
     * Package-private constructor; callers outside the package start from
     * ServiceHistoriesQuery.builder().
     */
    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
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

    /**
     * Input.fromNullable marks the value defined even when it is null. So dateStart(null) sends an
     * explicit null, while never calling the setter leaves the key out.
     */
    public Builder dateStart(Integer dateStart) {
      this.dateStart = Input.fromNullable(dateStart);
      return this;
    }

    public Builder dateEnd(Integer dateEnd) {
      this.dateEnd = Input.fromNullable(dateEnd);
      return this;
    }

    public Builder carId(Integer carId) {
      this.carId = Input.fromNullable(carId);
      return this;
    }

    /**
     * Takes a prebuilt Input, so a caller can pass Input.absent() to clear an earlier value; a
     * null wrapper is rejected immediately.
     */
    public Builder dateStartInput(Input<Integer> dateStart) {
      this.dateStart = Utils.checkNotNull(dateStart, "dateStart == null");
      return this;
    }

    public Builder dateEndInput(Input<Integer> dateEnd) {
      this.dateEnd = Utils.checkNotNull(dateEnd, "dateEnd == null");
      return this;
    }

    public Builder carIdInput(Input<Integer> carId) {
      this.carId = Utils.checkNotNull(carId, "carId == null");
      return this;
    }

    /**
     * Fails fast with the token message before the constructor repeats the same check.
     */
    public ServiceHistoriesQuery build() {
      Utils.checkNotNull(token, "token == null");
      return new ServiceHistoriesQuery(token, page, pageSize, dateStart, dateEnd, carId);
    }
  }

  /**
   * Holds the arguments after construction and exposes them two ways: as a name-to-value map and
   * as a marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int page;

    private final int pageSize;

    private final Input<Integer> dateStart;

    private final Input<Integer> dateEnd;

    private final Input<Integer> carId;

    /**
     * LinkedHashMap keeps insertion order, so the map lists token, page and pageSize, then the
     * defined optional keys in declaration order. transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; it reads the defined flags of the Inputs directly, so it relies on its
     * caller having rejected null wrappers.
     */
    Variables(String token, int page, int pageSize, Input<Integer> dateStart,
        Input<Integer> dateEnd, Input<Integer> carId) {
      this.token = token;
      this.page = page;
      this.pageSize = pageSize;
      this.dateStart = dateStart;
      this.dateEnd = dateEnd;
      this.carId = carId;
      this.valueMap.put("token", token);
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      // Only defined inputs get a key. Example: with dateStart absent, dateEnd defined as 20 and
      // carId defined as null, the keys are token, page, pageSize, dateEnd=20 and carId=null.
      if (dateStart.defined) {
        this.valueMap.put("dateStart", dateStart.value);
      }
      if (dateEnd.defined) {
        this.valueMap.put("dateEnd", dateEnd.value);
      }
      if (carId.defined) {
        this.valueMap.put("carId", carId.value);
      }
    }

    public String token() {
      return token;
    }

    public int page() {
      return page;
    }

    public int pageSize() {
      return pageSize;
    }

    public Input<Integer> dateStart() {
      return dateStart;
    }

    public Input<Integer> dateEnd() {
      return dateEnd;
    }

    public Input<Integer> carId() {
      return carId;
    }

    /**
     * Callers get a read-only view, and any attempt to change it throws
     * UnsupportedOperationException; the map itself is only filled in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys as valueMap, in the same order, by checking the defined flags again
      // rather than reading the map; a defined Input holding null is written as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          if (dateStart.defined) {
            writer.writeInt("dateStart", dateStart.value);
          }
          if (dateEnd.defined) {
            writer.writeInt("dateEnd", dateEnd.value);
          }
          if (carId.defined) {
            writer.writeInt("carId", carId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding the personalServiceHistories list, which is null when the
   * response carries null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * A single response field describes the list. Each server argument maps to a variable
     * reference, with personal_car_id taking the carId variable, and the trailing true marks the
     * list as optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forList("personalServiceHistories", "personalServiceHistories", new UnmodifiableMapBuilder<String, Object>(6)
      .put("token", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "token")
      .build())
      .put("page", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "page")
      .build())
      .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "pageSize")
      .build())
      .put("dateStart", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "dateStart")
      .build())
      .put("dateEnd", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "dateEnd")
      .build())
      .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "carId")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final List<PersonalServiceHistory> personalServiceHistories;

    /**
     * The $toString, $hashCode and $hashCodeMemoized caches are transient so they stay out of
     * serialization, and volatile so a value one thread stores is seen by other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PersonalServiceHistory> personalServiceHistories) {
      this.personalServiceHistories = personalServiceHistories;
    }

    public List<PersonalServiceHistory> personalServiceHistories() {
      return this.personalServiceHistories;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back through the same response field, and each item's own marshaller
          // writes its __typename and fragment fields.
          writer.writeList($responseFields[0], personalServiceHistories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast to the element type; the items are this object's
              // own list.
              for ( PersonalServiceHistory $item : (List< PersonalServiceHistory>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached, so the text reflects the list's contents at the first call.
      if ($toString == null) {
        $toString = "Data{"
          + "personalServiceHistories=" + personalServiceHistories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceHistoriesQuery.Data) {
        ServiceHistoriesQuery.Data that = (ServiceHistoriesQuery.Data) o;
        // Null-safe comparison: two Data objects whose lists are both null are equal.
        return ((this.personalServiceHistories == null) ? (that.personalServiceHistories == null) : this.personalServiceHistories.equals(that.personalServiceHistories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed lazily. With a null list h stays 1000003; otherwise it is 1000003 XOR the list's
      // hash. The flag, not a zero check, marks the cache as filled, so a hash of 0 is still
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (personalServiceHistories == null) ? 0 : personalServiceHistories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceHistoriesQuery.Data> {
      final  PersonalServiceHistory.Mapper personalServiceHistoryFieldMapper = new  PersonalServiceHistory.Mapper();

      @Override
      public ServiceHistoriesQuery.Data map(ResponseReader reader) {
        // Reads the list field. For each element the item reader opens a nested object and hands
        // it to the shared PersonalServiceHistory mapper, and a null list in the response yields a
        // Data with a null list.
        final List<PersonalServiceHistory> personalServiceHistories = reader.readList($responseFields[0], new ResponseReader.ListReader<PersonalServiceHistory>() {
          @Override
          public PersonalServiceHistory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PersonalServiceHistory>() {
              @Override
              public PersonalServiceHistory read(ResponseReader reader) {
                return personalServiceHistoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new ServiceHistoriesQuery.Data(personalServiceHistories);
      }
    }
  }

  /**
   * One entry of the list. Its __typename is required, and its payload sits in Fragments, whose
   * filled part depends on that type name.
   */
  public static class PersonalServiceHistory {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private final ServiceHistoriesQuery.PersonalServiceHistory.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PersonalServiceHistory(String __typename,
        ServiceHistoriesQuery.PersonalServiceHistory.Fragments fragments) {
      // Both must be non-null. The mapper always passes a Fragments object, even one with both
      // parts null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ServiceHistoriesQuery.PersonalServiceHistory.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first; the fragments marshaller then writes the fields of
          // whichever fragment is present into the same object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalServiceHistory{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceHistoriesQuery.PersonalServiceHistory) {
        ServiceHistoriesQuery.PersonalServiceHistory that = (ServiceHistoriesQuery.PersonalServiceHistory) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a __typename hash a and a fragments hash b, the result is ((1000003 ^ a) * 1000003)
        // ^ b, and int overflow in the multiply wraps silently.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the two possible shapes of an entry. Either may be null, and equals, hashCode and the
     * marshaller all treat null as a missing fragment.
     */
    public static class Fragments {
      final ServiceSmallData serviceSmallData;

      final Errors errors;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ServiceSmallData serviceSmallData, Errors errors) {
        this.serviceSmallData = serviceSmallData;
        this.errors = errors;
      }

      public ServiceSmallData serviceSmallData() {
        return this.serviceSmallData;
      }

      public Errors errors() {
        return this.errors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment is copied into a local before the null test, and only present
            // fragments are written.
            final ServiceSmallData $serviceSmallData = serviceSmallData;
            if ($serviceSmallData != null) {
              writer.writeFragment($serviceSmallData.marshaller());
            }
            final Errors $errors = errors;
            if ($errors != null) {
              writer.writeFragment($errors.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "serviceSmallData=" + serviceSmallData + ", "
            + "errors=" + errors
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ServiceHistoriesQuery.PersonalServiceHistory.Fragments) {
          ServiceHistoriesQuery.PersonalServiceHistory.Fragments that = (ServiceHistoriesQuery.PersonalServiceHistory.Fragments) o;
          return ((this.serviceSmallData == null) ? (that.serviceSmallData == null) : this.serviceSmallData.equals(that.serviceSmallData))
           && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1000003;
          // Same mixing as PersonalServiceHistory.hashCode, but a null fragment contributes 0
          // instead of its hash.
          h ^= (serviceSmallData == null) ? 0 : serviceSmallData.hashCode();
          h *= 1000003;
          h ^= (errors == null) ? 0 : errors.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ServiceHistoriesQuery.PersonalServiceHistory.Fragments> {
        final ServiceSmallData.Mapper serviceSmallDataFieldMapper = new  ServiceSmallData.Mapper();

        final Errors.Mapper errorsFieldMapper = new  Errors.Mapper();

        /**
         * Both entries are fragment fields keyed on __typename with a type condition: the first
         * matches PersonalServiceHistory and the second ValidationErrorsList. The reader builds a
         * fragment only when the object's type name matches its condition and returns null
         * otherwise.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"PersonalServiceHistory"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ValidationErrorsList"})}))};

        @Override
        public ServiceHistoriesQuery.PersonalServiceHistory.Fragments map(ResponseReader reader) {
          // Both reads run for every entry. A service record fills serviceSmallData and leaves
          // errors null; a validation error list does the reverse.
          final ServiceSmallData serviceSmallData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ServiceSmallData>() {
            @Override
            public ServiceSmallData read(ResponseReader reader) {
              return serviceSmallDataFieldMapper.map(reader);
            }
          });
          final Errors errors = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Errors>() {
            @Override
            public Errors read(ResponseReader reader) {
              return errorsFieldMapper.map(reader);
            }
          });
          return new ServiceHistoriesQuery.PersonalServiceHistory.Fragments(serviceSmallData, errors);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ServiceHistoriesQuery.PersonalServiceHistory> {
      final ServiceHistoriesQuery.PersonalServiceHistory.Fragments.Mapper fragmentsFieldMapper = new ServiceHistoriesQuery.PersonalServiceHistory.Fragments.Mapper();

      @Override
      public ServiceHistoriesQuery.PersonalServiceHistory map(ResponseReader reader) {
        // Reads __typename from index 0, then lets the fragments mapper read from the same reader,
        // because the fragment fields sit on this object rather than on a nested one.
        final String __typename = reader.readString($responseFields[0]);
        final ServiceHistoriesQuery.PersonalServiceHistory.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ServiceHistoriesQuery.PersonalServiceHistory(__typename, fragments);
      }
    }
  }
}
