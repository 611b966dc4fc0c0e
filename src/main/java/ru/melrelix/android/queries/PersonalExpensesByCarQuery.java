/*
 * Wraps one GraphQL query that fetches a page of personal expenses, optionally filtered by
 * category, date range and car, and maps the reply into typed objects. A caller builds the query
 * through Builder or the constructor, which packs the arguments into Variables. Variables exposes
 * them both as a map and as a marshaller that writes them into the request body. The reply is
 * parsed through Data.Mapper, which reads the personalExpenses list and hands each element to
 * PersonalExpense.Mapper and then to Fragments.Mapper. Fragments.Mapper delegates the expense
 * fields to PersonalExpenseFragment. The value classes memoize toString and hashCode, and their
 * marshallers write the same shape back out.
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

import ru.melrelix.android.fragment.PersonalExpenseFragment;

public final class PersonalExpensesByCarQuery implements Query<PersonalExpensesByCarQuery.Data, PersonalExpensesByCarQuery.Data, PersonalExpensesByCarQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer receives this query object, so it
   * can read this value together with the document.
   */
  public static final String OPERATION_ID = "29af30ce287d6878066124822164ccd6148cf5e4434779a78e071563be0ba3e5";

  /**
   * The selection set here must stay in step with the mappers below: the top-level field is read
   * as a list under the name personalExpenses, and each item is read as __typename plus the
   * PersonalExpenseFragment fields. Note that the GraphQL argument is personal_car_id while the
   * variable is $personalCarId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PersonalExpensesByCar($token: String!, $page: Int!, $pageSize: Int!, $category: Int, $dateStart: Int, $dateEnd: Int, $personalCarId: Int) {\n"
        + "  personalExpenses(token: $token, page: $page, pageSize: $pageSize, category: $category, dateStart: $dateStart, dateEnd: $dateEnd, personal_car_id: $personalCarId) {\n"
        + "    __typename\n"
        + "    ...PersonalExpenseFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment PersonalExpenseFragment on PersonalExpense {\n"
        + "  __typename\n"
        + "  id\n"
        + "  user_id\n"
        + "  create_date\n"
        + "  price\n"
        + "  personal_car_id\n"
        + "  images {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  mileage\n"
        + "  category\n"
        + "  category_title\n"
        + "  description\n"
        + "  personalCar {\n"
        + "    __typename\n"
        + "    title\n"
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
        + "}");

  /**
   * A single shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PersonalExpensesByCar";
    }
  };

  private final PersonalExpensesByCarQuery.Variables variables;

  /**
   * Only the reference arguments are null-checked; page and pageSize are primitives and are
   * accepted as given, including zero or negative values. Optional filters must be Input wrappers,
   * with Input.absent() meaning the argument is left out of the request.
   */
  public PersonalExpensesByCarQuery(String token, int page, int pageSize,
      Input<Integer> category, Input<Integer> dateStart,
      Input<Integer> dateEnd, Input<Integer> personalCarId) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(category, "category == null");
    Utils.checkNotNull(dateStart, "dateStart == null");
    Utils.checkNotNull(dateEnd, "dateEnd == null");
    Utils.checkNotNull(personalCarId, "personalCarId == null");
    variables = new PersonalExpensesByCarQuery.Variables(token, page, pageSize, category, dateStart, dateEnd, personalCarId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type here, so no conversion is needed.
   */
  @Override
  public PersonalExpensesByCarQuery.Data wrapData(PersonalExpensesByCarQuery.Data data) {
    return data;
  }

  @Override
  public PersonalExpensesByCarQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call, and every mapper creates its own nested item mapper.
   */
  @Override
  public ResponseFieldMapper<PersonalExpensesByCarQuery.Data> responseFieldMapper() {
    return new PersonalExpensesByCarQuery.Data.Mapper();
  }

  /**
   * Uses the library's default scalar adapters; the overloads below let a caller pass custom ones.
   */
  @Override
  public Response<PersonalExpensesByCarQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PersonalExpensesByCarQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PersonalExpensesByCarQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that both parse paths end in the same BufferedSource
   * overload and SimpleOperationResponseParser.
   */
  @Override
  public Response<PersonalExpensesByCarQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Defaults to sending the full query document without automatic persisted-query mode.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * All composeRequestBody overloads end here, handing this query object and its flags to the
   * library's composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments before build(); token is the only required reference and is checked only
   * when build() runs.
   */
  public static final class Builder {
    private String token;

    /**
     * Left at Java's default of 0 when page(int) is never called, and the same holds for pageSize.
     */
    private int page;

    private int pageSize;

    /**
     * Optional arguments start absent, so an unset filter is omitted from both the variable map
     * and the marshalled request.
     */
    private Input<Integer> category = Input.absent();

    private Input<Integer> dateStart = Input.absent();

    private Input<Integer> dateEnd = Input.absent();

    private Input<Integer> personalCarId = Input.absent();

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
     * Input.fromNullable marks the argument as defined even when the value is null, so passing
     * null here sends an explicit null, which differs from never calling the setter.
     */
    public Builder category(Integer category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    public Builder dateStart(Integer dateStart) {
      this.dateStart = Input.fromNullable(dateStart);
      return this;
    }

    public Builder dateEnd(Integer dateEnd) {
      this.dateEnd = Input.fromNullable(dateEnd);
      return this;
    }

    public Builder personalCarId(Integer personalCarId) {
      this.personalCarId = Input.fromNullable(personalCarId);
      return this;
    }

    /**
     * Takes an Input directly, so a caller can restore Input.absent() after an earlier setter
     * call; a null wrapper is rejected.
     */
    public Builder categoryInput(Input<Integer> category) {
      this.category = Utils.checkNotNull(category, "category == null");
      return this;
    }

    public Builder dateStartInput(Input<Integer> dateStart) {
      this.dateStart = Utils.checkNotNull(dateStart, "dateStart == null");
      return this;
    }

    public Builder dateEndInput(Input<Integer> dateEnd) {
      this.dateEnd = Utils.checkNotNull(dateEnd, "dateEnd == null");
      return this;
    }

    public Builder personalCarIdInput(Input<Integer> personalCarId) {
      this.personalCarId = Utils.checkNotNull(personalCarId, "personalCarId == null");
      return this;
    }

    /**
     * Throws when token was never set; every other field already holds a usable default.
     */
    public PersonalExpensesByCarQuery build() {
      Utils.checkNotNull(token, "token == null");
      return new PersonalExpensesByCarQuery(token, page, pageSize, category, dateStart, dateEnd, personalCarId);
    }
  }

  /**
   * Immutable holder of the query arguments, built only through the package-private constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final int page;

    private final int pageSize;

    private final Input<Integer> category;

    private final Input<Integer> dateStart;

    private final Input<Integer> dateEnd;

    private final Input<Integer> personalCarId;

    /**
     * A LinkedHashMap keeps keys in insertion order: token, page and pageSize, then whichever
     * optional filters are defined. It is transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, int page, int pageSize, Input<Integer> category,
        Input<Integer> dateStart, Input<Integer> dateEnd,
        Input<Integer> personalCarId) {
      this.token = token;
      this.page = page;
      this.pageSize = pageSize;
      this.category = category;
      this.dateStart = dateStart;
      this.dateEnd = dateEnd;
      this.personalCarId = personalCarId;
      this.valueMap.put("token", token);
      this.valueMap.put("page", page);
      this.valueMap.put("pageSize", pageSize);
      // Only defined inputs get a key. For example, with only dateStart set, the map holds token,
      // page, pageSize and dateStart, and category is absent rather than null.
      if (category.defined) {
        this.valueMap.put("category", category.value);
      }
      if (dateStart.defined) {
        this.valueMap.put("dateStart", dateStart.value);
      }
      if (dateEnd.defined) {
        this.valueMap.put("dateEnd", dateEnd.value);
      }
      if (personalCarId.defined) {
        this.valueMap.put("personalCarId", personalCarId.value);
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

    public Input<Integer> category() {
      return category;
    }

    public Input<Integer> dateStart() {
      return dateStart;
    }

    public Input<Integer> dateEnd() {
      return dateEnd;
    }

    public Input<Integer> personalCarId() {
      return personalCarId;
    }

    /**
     * Returns a read-only view of the live map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys, in the same order and under the same definedness rules, as valueMap. A
     * defined input whose value is null is passed through to writeInt as null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeInt("page", page);
          writer.writeInt("pageSize", pageSize);
          if (category.defined) {
            writer.writeInt("category", category.value);
          }
          if (dateStart.defined) {
            writer.writeInt("dateStart", dateStart.value);
          }
          if (dateEnd.defined) {
            writer.writeInt("dateEnd", dateEnd.value);
          }
          if (personalCarId.defined) {
            writer.writeInt("personalCarId", personalCarId.value);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Each entry in the argument map ties a GraphQL argument
     * name to a variable name, for example personal_car_id to personalCarId. The true flag marks
     * the list as optional in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("personalExpenses", "personalExpenses", new UnmodifiableMapBuilder<String, Object>(7)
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
        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category")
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
          .put("variableName", "personalCarId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no list, which is why equals and hashCode check for
     * null.
     */
    final List<PersonalExpense> personalExpenses;

    /**
     * Cached text built on first use. It is volatile, so another thread sees either null or the
     * finished string; a race only builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PersonalExpense> personalExpenses) {
      this.personalExpenses = personalExpenses;
    }

    public List<PersonalExpense> personalExpenses() {
      return this.personalExpenses;
    }

    /**
     * Writes the list under the same ResponseField used for reading, and delegates each element to
     * its own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], personalExpenses, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final PersonalExpense personalExpenses : (List<PersonalExpense>) items) {
                listItemWriter.writeObject(personalExpenses.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "personalExpenses=" + personalExpenses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalExpensesByCarQuery.Data) {
        PersonalExpensesByCarQuery.Data that = (PersonalExpensesByCarQuery.Data) o;
        return ((this.personalExpenses == null) ? (that.personalExpenses == null) : this.personalExpenses.equals(that.personalExpenses));
      }
      return false;
    }

    /**
     * Starts from 1000003 and XORs in the list hash; a null list gives 1000003. The hash is
     * written before the flag is set, so a thread that sees the flag as true also sees the stored
     * value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (personalExpenses == null) ? 0 : personalExpenses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the response reader into Data by reading the list field and mapping each object
     * element with one shared PersonalExpense.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalExpensesByCarQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every list item.
       */
      final PersonalExpense.Mapper personalExpenseFieldMapper = new PersonalExpense.Mapper();

      @Override
      public PersonalExpensesByCarQuery.Data map(ResponseReader reader) {
        final List<PersonalExpense> personalExpenses = reader.readList($responseFields[0], new ResponseReader.ListReader<PersonalExpense>() {
          @Override
          public PersonalExpense read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PersonalExpense>() {
              @Override
              public PersonalExpense read(ResponseReader reader) {
                return personalExpenseFieldMapper.map(reader);
              }
            });
          }
        });
        return new PersonalExpensesByCarQuery.Data(personalExpenses);
      }
    }
  }

  public static class PersonalExpense {
    /**
     * Only the first entry is used, both for reading and for writing __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null typename or null Fragments throws right away, so equals
     * and hashCode can dereference them without checks.
     */
    public PersonalExpense(String __typename,
        Fragments fragments) {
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
     * Writes __typename first and then lets Fragments write the fragment fields into the same
     * object, matching the order in which the mapper reads them.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalExpense{"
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
      if (o instanceof PersonalExpensesByCarQuery.PersonalExpense) {
        PersonalExpensesByCarQuery.PersonalExpense that = (PersonalExpensesByCarQuery.PersonalExpense) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines the two hashes in a fixed order: h = 1000003 ^ typeHash, then h *= 1000003, then h
     * ^= fragmentsHash. Int overflow wraps silently, which is acceptable for a hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Holds the fragment view of one expense; its single member may be null, and every method here
     * handles that case.
     */
    public static class Fragments {
      final PersonalExpenseFragment personalExpenseFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PersonalExpenseFragment personalExpenseFragment) {
        this.personalExpenseFragment = personalExpenseFragment;
      }

      public PersonalExpenseFragment personalExpenseFragment() {
        return this.personalExpenseFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PersonalExpenseFragment $personalExpenseFragment = personalExpenseFragment;
            // Copies the field into a local and writes nothing when the fragment is null, rather
            // than failing.
            if ($personalExpenseFragment != null) {
              writer.writeFragment($personalExpenseFragment.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "personalExpenseFragment=" + personalExpenseFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PersonalExpensesByCarQuery.PersonalExpense.Fragments) {
          PersonalExpensesByCarQuery.PersonalExpense.Fragments that = (PersonalExpensesByCarQuery.PersonalExpense.Fragments) o;
          return ((this.personalExpenseFragment == null) ? (that.personalExpenseFragment == null) : this.personalExpenseFragment.equals(that.personalExpenseFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1000003;
          h ^= (personalExpenseFragment == null) ? 0 : personalExpenseFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment field carries a type condition for PersonalExpense, and it is passed to
         * readFragment together with the PersonalExpenseFragment mapper.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
  ResponseField.Condition.typeCondition(new String[] {"PersonalExpense"})
  })),
        };

        final PersonalExpenseFragment.Mapper personalExpenseFragmentFieldMapper = new PersonalExpenseFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PersonalExpenseFragment personalExpenseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PersonalExpenseFragment>() {
            @Override
            public PersonalExpenseFragment read(ResponseReader reader) {
              return personalExpenseFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(personalExpenseFragment);
        }
      }
    }

    /**
     * Reads __typename before the fragment, following the order of PersonalExpense.$responseFields
     * and of the marshaller, then builds the value object, which rejects a null typename.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalExpense> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PersonalExpense map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PersonalExpense(__typename, fragments);
      }
    }
  }
}
