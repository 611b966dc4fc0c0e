/*
 * Builds one GraphQL request for a page of personal cars and turns the JSON reply into typed
 * objects. The constructor or Builder puts page, pageSize and token into Variables, which exposes
 * them as a map and writes them into the request body that composeRequestBody sends with the
 * minified document. On the reply, Data.Mapper reads the personalCars list and maps each item with
 * PersonalCar.Mapper. That mapper reads __typename and hands the same reader to Fragments.Mapper,
 * which fills whichever fragment's type condition matches. The marshallers walk the same tree in
 * the opposite direction, and the value classes cache toString and hashCode after first use.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.Errors;
import ru.melrelix.android.fragment.PersonalCarSmallData;

public final class PersonalCarsQuery implements Query<PersonalCarsQuery.Data, PersonalCarsQuery.Data, PersonalCarsQuery.Variables> {
  /**
   * Fixed hex identifier returned by operationId(); the request body composer can send it in place
   * of the document text when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "c281bf5ebb9e5c4e6df953afb3da9649558b5eefc3f3567c6dfa77c96763f71d";

  /**
   * Minified once at class load; it carries all three fragments plus the nested File fragment so
   * the server gets one self-contained text, and the field names here must match the ResponseField
   * names the mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PersonalCars($page: Int!, $pageSize: Int!, $token: String!) {\n"
        + "  personalCars(page: $page, pageSize: $pageSize, token: $token) {\n"
        + "    __typename\n"
        + "    ...PersonalCarSmallData\n"
        + "    ...Errors\n"
        + "  }\n"
        + "}\n"
        + "fragment PersonalCarSmallData on PersonalCar {\n"
        + "  __typename\n"
        + "  id\n"
        + "  vin\n"
        + "  title\n"
        + "  model_id\n"
        + "  year_of_issue\n"
        + "  mileage\n"
        + "  carModel {\n"
        + "    __typename\n"
        + "    title\n"
        + "    image {\n"
        + "      __typename\n"
        + "      ...File\n"
        + "    }\n"
        + "  }\n"
        + "  campaigns {\n"
        + "    __typename\n"
        + "    id\n"
        + "    campaign {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      slug\n"
        + "      body\n"
        + "      created_at\n"
        + "    }\n"
        + "  }\n"
        + "  carVersion {\n"
        + "    __typename\n"
        + "    title\n"
        + "    engine {\n"
        + "      __typename\n"
        + "      value\n"
        + "      handbook {\n"
        + "        __typename\n"
        + "        title\n"
        + "        description\n"
        + "      }\n"
        + "    }\n"
        + "    specifications {\n"
        + "      __typename\n"
        + "      id\n"
        + "      value\n"
        + "      handbook {\n"
        + "        __typename\n"
        + "        title\n"
        + "        units\n"
        + "      }\n"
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
   * Single shared instance returned by name(); the string matches the operation name in the query
   * document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PersonalCars";
    }
  };

  private final PersonalCarsQuery.Variables variables;

  /**
   * Only token is checked for null; page and pageSize are passed through unchecked, so zero or
   * negative values reach the server as they are.
   */
  public PersonalCarsQuery(int page, int pageSize, String token) {
    Utils.checkNotNull(token, "token == null");
    variables = new PersonalCarsQuery.Variables(page, pageSize, token);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PersonalCarsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PersonalCarsQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call, so each parse gets its own nested mapper chain.
    return new PersonalCarsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PersonalCarsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the parser reads the JSON envelope and drives
    // responseFieldMapper() over the data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PersonalCarsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The shared parser reads a BufferedSource, so the byte string is copied into an okio Buffer
    // first.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<PersonalCarsQuery.Data> parse(BufferedSource source) throws
      IOException {
    // DEFAULT adapters are used because the caller supplied none; the query's variables and fields
    // only use built-in scalar types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PersonalCarsQuery.Data> parse(ByteString byteString) throws IOException {
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no persisted-query hash mode and the full document text is included in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode; with autoPersistQueries true and
    // withQueryDocument false, only the OPERATION_ID would identify the query.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public PersonalCarsQuery.Data wrapData(PersonalCarsQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept by LinkedHashMap, so valueMap() lists page, pageSize, token in that
     * order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int pageSize;

    private final String token;

    /**
     * Package-private: both shown callers reject a null token before reaching here, so this
     * constructor does not check again.
     */
    Variables(final int page, final int pageSize, String token) {
      this.page = page;
      this.pageSize = pageSize;
      this.token = token;
      valueMap.put("page", page);
      valueMap.put("pageSize", pageSize);
      valueMap.put("token", token);
    }

    public int page() {
      return page;
    }

    public int pageSize() {
      return pageSize;
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the stored variable values cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names written here must equal the $page, $pageSize and $token variable names in
          // QUERY_DOCUMENT, or the server will not bind them.
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field whose three arguments each point, by kind Variable, to a query variable of
     * the same name; the true flag marks the list as optional, so a null list is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("personalCars", "personalCars", new UnmodifiableMapBuilder<String, Object>(3)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageSize")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns null for the optional list.
     */
    final List<PersonalCar> personalCars;

    public Data(List<PersonalCar> personalCars) {
      this.personalCars = personalCars;
    }

    public List<PersonalCar> personalCars() {
      return this.personalCars;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the personalCars key; each item serializes itself through its
          // own marshaller, keeping the nested shape of the reply.
          writer.writeList($responseFields[0], personalCars, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PersonalCar $item : (List<PersonalCar>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Caches are volatile so other threads see a filled value; if two threads race, each computes
     * the same result, so the last write is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused, so later changes to the elements of personalCars are not
        // reflected in the cached text.
        $toString = "Data{"
          + "personalCars=" + personalCars
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalCarsQuery.Data) {
        PersonalCarsQuery.Data that = (PersonalCarsQuery.Data) o;
        return ((this.personalCars == null) ? (that.personalCars == null) : this.personalCars.equals(that.personalCars));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003;
        // otherwise the list's own hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= (personalCars == null) ? 0 : personalCars.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalCarsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list element.
       */
      final PersonalCar.Mapper personalCarFieldMapper = new PersonalCar.Mapper();

      @Override
      public PersonalCarsQuery.Data map(ResponseReader reader) {
        // Reads each array element as a nested object and maps it with the shared PersonalCar
        // mapper; a null list in the JSON yields a null list here.
        final List<PersonalCar> personalCars = reader.readList($responseFields[0], new ResponseReader.ListReader<PersonalCar>() {
          @Override
          public PersonalCar read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PersonalCar>() {
              @Override
              public PersonalCar read(ResponseReader reader) {
                return personalCarFieldMapper.map(reader);
              }
            });
          }
        });
        return new PersonalCarsQuery.Data(personalCars);
      }
    }
  }

  public static class PersonalCar {
    /**
     * __typename is declared non-optional; index 0 is the entry read in map() and written in
     * marshal().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final PersonalCar.Fragments fragments;

    public PersonalCar(String __typename, PersonalCar.Fragments fragments) {
      // Both values are required; a null __typename or null fragments object is rejected at
      // construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PersonalCar.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer, so they land beside __typename in
          // one JSON object rather than in a nested one.
          PersonalCar.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalCar{"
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
      if (o instanceof PersonalCarsQuery.PersonalCar) {
        PersonalCarsQuery.PersonalCar that = (PersonalCarsQuery.PersonalCar) o;
        // No null checks are needed here because the constructor refuses null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for typename hash a and fragments hash b the result is ((1000003 ^ a) *
        // 1000003) ^ b, with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * Null when the item's __typename is not PersonalCar; errors below is null when it is not
       * ValidationErrorsList.
       */
      final PersonalCarSmallData personalCarSmallData;

      final Errors errors;

      public Fragments(PersonalCarSmallData personalCarSmallData, Errors errors) {
        this.personalCarSmallData = personalCarSmallData;
        this.errors = errors;
      }

      public PersonalCarSmallData personalCarSmallData() {
        return this.personalCarSmallData;
      }

      public Errors errors() {
        return this.errors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Absent fragments are skipped, so only the fragment that was read writes its fields.
            if (personalCarSmallData != null) {
              final PersonalCarSmallData $personalCarSmallData = personalCarSmallData;
              writer.writeFragment($personalCarSmallData.marshaller());
            }
            if (errors != null) {
              final Errors $errors = errors;
              writer.writeFragment($errors.marshaller());
            }
          }
        };
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "personalCarSmallData=" + personalCarSmallData + ", "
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
        if (o instanceof PersonalCarsQuery.PersonalCar.Fragments) {
          PersonalCarsQuery.PersonalCar.Fragments that = (PersonalCarsQuery.PersonalCar.Fragments) o;
          // Null-aware comparison, because either fragment may legitimately be absent.
          return ((this.personalCarSmallData == null) ? (that.personalCarSmallData == null) : this.personalCarSmallData.equals(that.personalCarSmallData))
           && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A missing fragment contributes 0, so two Fragments objects with the same present
          // fragment hash alike.
          h ^= (personalCarSmallData == null) ? 0 : personalCarSmallData.hashCode();
          h *= 1000003;
          h ^= (errors == null) ? 0 : errors.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PersonalCarsQuery.PersonalCar.Fragments> {
        /**
         * Each entry carries a type condition; readFragment consults it against the object's
         * __typename and returns null when it does not match.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {
            "PersonalCar"
          }))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {
            "ValidationErrorsList"
          })))
        };

        final PersonalCarSmallData.Mapper personalCarSmallDataFieldMapper = new PersonalCarSmallData.Mapper();

        final Errors.Mapper errorsFieldMapper = new Errors.Mapper();

        @Override
        public PersonalCarsQuery.PersonalCar.Fragments map(ResponseReader reader) {
          // Reads from the same object the __typename came from; the PersonalCarSmallData mapper
          // pulls its own fields from that reader.
          final PersonalCarSmallData personalCarSmallData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PersonalCarSmallData>() {
            @Override
            public PersonalCarSmallData read(ResponseReader reader) {
              return personalCarSmallDataFieldMapper.map(reader);
            }
          });
          // Read against the same object; for a PersonalCar item the type condition fails and
          // errors stays null.
          final Errors errors = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Errors>() {
            @Override
            public Errors read(ResponseReader reader) {
              return errorsFieldMapper.map(reader);
            }
          });
          return new PersonalCarsQuery.PersonalCar.Fragments(personalCarSmallData, errors);
        }
      }
    }

    /**
     * Turns one element of the personalCars array into a PersonalCar by combining its __typename
     * with its mapped fragments.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalCarsQuery.PersonalCar> {
      /**
       * One Fragments mapper per PersonalCar mapper, reused for every element of the list.
       */
      final PersonalCarsQuery.PersonalCar.Fragments.Mapper fragmentsFieldMapper = new PersonalCarsQuery.PersonalCar.Fragments.Mapper();

      @Override
      public PersonalCarsQuery.PersonalCar map(ResponseReader reader) {
        // Read first so PersonalCar gets its required type name; the same reader is then reused
        // for the fragments.
        final String __typename = reader.readString($responseFields[0]);
        final PersonalCarsQuery.PersonalCar.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PersonalCarsQuery.PersonalCar(__typename, fragments);
      }
    }
  }

  public static final class Builder {
    /**
     * Unset fields keep Java defaults: page and pageSize are 0 and token is null.
     */
    private int page;

    private int pageSize;

    private String token;

    Builder() {
    }

    /**
     * Setters return this so calls can be chained before build().
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder pageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public PersonalCarsQuery build() {
      // Rejects a builder whose token was never set; page and pageSize default to 0 if never set.
      Utils.checkNotNull(token, "token == null");
      return new PersonalCarsQuery(page, pageSize, token);
    }
  }
}
