/*
 * Describes one GraphQL mutation that updates a personal expense, and converts its arguments and
 * reply between Java objects and the wire format. A caller builds an UpdateExpenseMutation, either
 * directly or through Builder, and its arguments are frozen into Variables. The client then reads
 * the query text, operation id and request body from it, and Variables' marshaller writes each
 * argument. The reply is parsed by Data.Mapper, which descends through PersonalExpense.Mapper and
 * Update.Mapper to either an AsValidationErrorsList holding Error entries or an
 * AsPersonalExpenseValidationErrorsType. Each response class can write itself back out through its
 * marshaller, and it caches its string form and hash code because all its fields are final.
 */
package ru.melrelix.android.mutations;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melrelix.android.type.InputFile;

/**
 * The type arguments are the parsed data, the data handed to callers (the same type, see wrapData)
 * and the variables. An instance does not change after construction.
 */
public final class UpdateExpenseMutation implements Mutation<UpdateExpenseMutation.Data, UpdateExpenseMutation.Data, UpdateExpenseMutation.Variables> {
  /**
   * Returned by operationId and passed along by the request composer to identify this operation,
   * for example when persisted queries are requested.
   */
  public static final String OPERATION_ID = "0d36532f00b62876349585c0ace6781af201dc2494489543285997a943432cbf";

  /**
   * Minified once, at class load. The variable names declared here must match the keys that
   * Variables writes. Several server argument names differ from the variable feeding them: desc
   * feeds description, car_id feeds personal_car_id, categoryId feeds category and createDate
   * feeds create_date. Only the ValidationErrorsList branch selects anything beyond __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateExpense($id: Int!, $token: String!, $desc: String!, $categoryId: Int, $car_id: Int, $price: Int, $mileage: Int, $files: [InputFile], $createDate : String) {\n"
        + "  personalExpense {\n"
        + "    __typename\n"
        + "    update(id: $id, token: $token, description: $desc, personal_car_id: $car_id, price: $price, mileage: $mileage, files: $files, category: $categoryId, create_date: $createDate) {\n"
        + "      __typename\n"
        + "      ... on ValidationErrorsList {\n"
        + "        errors {\n"
        + "          __typename\n"
        + "          messages\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "updateExpense";
    }
  };

  /**
   * Final, so a mutation object carries exactly one set of arguments for its whole life.
   */
  private final UpdateExpenseMutation.Variables variables;

  /**
   * Fails fast through Utils.checkNotNull on a null token, desc or Input wrapper. id is a
   * primitive and needs no check. An optional argument is passed as an Input rather than as null;
   * pass Input.absent() to leave it out of the request entirely.
   */
  public UpdateExpenseMutation(int id, @NotNull String token, @NotNull String desc, @NotNull Input<Integer> categoryId, @NotNull Input<Integer> car_id, @NotNull Input<Integer> price, @NotNull Input<Integer> mileage, @NotNull Input<List<InputFile>> files, @NotNull Input<String> createDate) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(desc, "desc == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(car_id, "car_id == null");
    Utils.checkNotNull(price, "price == null");
    Utils.checkNotNull(mileage, "mileage == null");
    Utils.checkNotNull(files, "files == null");
    Utils.checkNotNull(createDate, "createDate == null");
    variables = new UpdateExpenseMutation.Variables(id, token, desc, categoryId, car_id, price, mileage, files, createDate);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateExpenseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateExpenseMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call. A mapper holds only its child mappers and no parsed
    // state, so creating it is cheap.
    return new UpdateExpenseMutation.Data.Mapper();
  }

  /**
   * Starts a Builder whose optional inputs all default to absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the source and this operation to the shared parser, which builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; the ByteString overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses fixed settings: automatic persisted queries off and the query document included, so the
    // full text of QUERY_DOCUMENT goes to the server.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags through unchanged. For example, passing false for
    // withQueryDocument asks the composer to leave the query text out.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public UpdateExpenseMutation.Data wrapData(@NotNull UpdateExpenseMutation.Data data) {
    // Data is already the type returned to callers, so the value passes through unchanged.
    return data;
  }

  /**
   * Collects arguments in any order before build(). A setter may be called again, and the last
   * value wins.
   */
  public static final class Builder {
    /**
     * A primitive with no initializer, so if id(...) is never called the mutation is sent with id
     * 0.
     */
    private int id;

    private String token;

    private String desc;

    /**
     * Optional inputs start absent, so an argument that is never set is left out of both valueMap
     * and the marshalled variables.
     */
    private Input<Integer> categoryId = Input.<Integer>absent();

    private Input<Integer> car_id = Input.<Integer>absent();

    private Input<Integer> price = Input.<Integer>absent();

    private Input<Integer> mileage = Input.<Integer>absent();

    private Input<List<InputFile>> files = Input.<List<InputFile>>absent();

    private Input<String> createDate = Input.<String>absent();

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder desc(@NotNull String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * The plain setters wrap the value with Input.fromNullable. To supply an Input directly, use
     * the matching *Input setter, for example passing Input.absent() to drop an argument set
     * earlier.
     */
    public Builder categoryId(@Nullable Integer categoryId) {
      this.categoryId = Input.<Integer>fromNullable(categoryId);
      return this;
    }

    public Builder car_id(@Nullable Integer car_id) {
      this.car_id = Input.<Integer>fromNullable(car_id);
      return this;
    }

    public Builder price(@Nullable Integer price) {
      this.price = Input.<Integer>fromNullable(price);
      return this;
    }

    public Builder mileage(@Nullable Integer mileage) {
      this.mileage = Input.<Integer>fromNullable(mileage);
      return this;
    }

    public Builder files(@Nullable List<InputFile> files) {
      this.files = Input.<List<InputFile>>fromNullable(files);
      return this;
    }

    public Builder createDate(@Nullable String createDate) {
      this.createDate = Input.<String>fromNullable(createDate);
      return this;
    }

    /**
     * Sets the {@link Input} for {@linkplain #categoryId} field.
     */
    public Builder categoryIdInput(@NotNull Input<Integer> categoryId) {
      this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@linkplain #car_id} field.
     */
    public Builder car_idInput(@NotNull Input<Integer> car_id) {
      this.car_id = Utils.checkNotNull(car_id, "car_id == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@linkplain #price} field.
     */
    public Builder priceInput(@NotNull Input<Integer> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@linkplain #mileage} field.
     */
    public Builder mileageInput(@NotNull Input<Integer> mileage) {
      this.mileage = Utils.checkNotNull(mileage, "mileage == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@linkplain #files} field.
     */
    public Builder filesInput(@NotNull Input<List<InputFile>> files) {
      this.files = Utils.checkNotNull(files, "files == null");
      return this;
    }

    /**
     * Sets the {@link Input} for {@linkplain #createDate} field.
     */
    public Builder createDateInput(@NotNull Input<String> createDate) {
      this.createDate = Utils.checkNotNull(createDate, "createDate == null");
      return this;
    }

    /**
     * token and desc have no default, so build() fails if either setter was skipped or given null.
     * The new mutation takes the current field references, so later setter calls on this builder
     * do not alter it.
     */
    public UpdateExpenseMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(desc, "desc == null");
      return new UpdateExpenseMutation(id, token, desc, categoryId, car_id, price, mileage, files, createDate);
    }
  }

  /**
   * Immutable argument set exposed in two forms: valueMap for code that reads variables as a map,
   * and marshaller for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final int id;

    private final String token;

    private final String desc;

    private final Input<Integer> categoryId;

    private final Input<Integer> car_id;

    private final Input<Integer> price;

    private final Input<Integer> mileage;

    private final Input<List<InputFile>> files;

    private final Input<String> createDate;

    /**
     * Insertion-ordered, so keys come out in declaration order. Transient, so it is left out of
     * Java serialization and is filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, @NotNull String token, @NotNull String desc, @NotNull Input<Integer> categoryId, @NotNull Input<Integer> car_id, @NotNull Input<Integer> price, @NotNull Input<Integer> mileage, @NotNull Input<List<InputFile>> files, @NotNull Input<String> createDate) {
      this.id = id;
      this.token = token;
      this.desc = desc;
      this.categoryId = categoryId;
      this.car_id = car_id;
      this.price = price;
      this.mileage = mileage;
      this.files = files;
      this.createDate = createDate;
      // The three required arguments are always stored. An optional one is added only when its
      // Input is defined, so an absent Input leaves no key, while a defined Input holding null
      // stores the key with a null value. Example: with only price set to 500, the keys are id,
      // token, desc and price, in that order.
      valueMap.put("id", id);
      valueMap.put("token", token);
      valueMap.put("desc", desc);
      if (categoryId.defined) {
        valueMap.put("categoryId", categoryId.value);
      }
      if (car_id.defined) {
        valueMap.put("car_id", car_id.value);
      }
      if (price.defined) {
        valueMap.put("price", price.value);
      }
      if (mileage.defined) {
        valueMap.put("mileage", mileage.value);
      }
      if (files.defined) {
        valueMap.put("files", files.value);
      }
      if (createDate.defined) {
        valueMap.put("createDate", createDate.value);
      }
    }

    public int id() {
      return id;
    }

    public String token() {
      return token;
    }

    public String desc() {
      return desc;
    }

    /**
     * The optional getters return the Input wrapper itself, so a caller can tell an unset argument
     * (not defined) from one set explicitly.
     */
    public Input<Integer> categoryId() {
      return categoryId;
    }

    public Input<Integer> car_id() {
      return car_id;
    }

    public Input<Integer> price() {
      return price;
    }

    public Input<Integer> mileage() {
      return mileage;
    }

    public Input<List<InputFile>> files() {
      return files;
    }

    public Input<String> createDate() {
      return createDate;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same names, in the same order and with the same skipping of undefined optionals
      // as valueMap does. These names must match the $-variables in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("id", id);
          writer.writeString("token", token);
          writer.writeString("desc", desc);
          if (categoryId.defined) {
            writer.writeInt("categoryId", categoryId.value);
          }
          if (car_id.defined) {
            writer.writeInt("car_id", car_id.value);
          }
          if (price.defined) {
            writer.writeInt("price", price.value);
          }
          if (mileage.defined) {
            writer.writeInt("mileage", mileage.value);
          }
          if (files.defined) {
            // A defined files Input whose value is null writes an explicit null list. Otherwise
            // each element is written through its own marshaller, and a null element is written as
            // a null object.
            writer.writeList("files", files.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (InputFile $item : files.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (createDate.defined) {
            writer.writeString("createDate", createDate.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single personalExpense selection.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks personalExpense as optional, which matches the nullable constructor
     * parameter.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("personalExpense", "personalExpense", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final PersonalExpense personalExpense;

    /**
     * Caches for toString and hashCode. They are volatile so that a value written by one thread is
     * seen by others, and they never go stale because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PersonalExpense personalExpense) {
      this.personalExpense = personalExpense;
    }

    public PersonalExpense personalExpense() {
      return this.personalExpense;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null personalExpense is written as a null object rather than omitted.
          writer.writeObject($responseFields[0], personalExpense != null ? personalExpense.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call. Two threads calling at once may each build it, but they produce
      // equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "personalExpense=" + personalExpense
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.personalExpense == null) ? (that.personalExpense == null) : this.personalExpense.equals(that.personalExpense));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A flag, not a zero check, marks the hash as computed, so a hash that happens to be 0 is
      // still cached. Example: with personalExpense null, h is 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (personalExpense == null) ? 0 : personalExpense.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final PersonalExpense.Mapper personalExpenseFieldMapper = new PersonalExpense.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null result from the reader becomes a Data whose personalExpense is null.
        final PersonalExpense personalExpense = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalExpense>() {
          @Override
          public PersonalExpense read(ResponseReader reader) {
            return personalExpenseFieldMapper.map(reader);
          }
        });
        return new Data(personalExpense);
      }
    }
  }

  public static class PersonalExpense {
    /**
     * Index 0 is the required __typename and index 1 is the optional update field with its
     * arguments. Each argument entry links a server argument name to the GraphQL variable that
     * feeds it, for example description to desc. The nine entries must agree with the update call
     * in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("update", "update", new UnmodifiableMapBuilder<String, Object>(9)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("description", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "desc")
          .build())
          .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "car_id")
          .build())
          .put("price", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "price")
          .build())
          .put("mileage", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mileage")
          .build())
          .put("files", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "files")
          .build())
          .put("category", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "categoryId")
          .build())
          .put("create_date", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "createDate")
          .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Update update;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PersonalExpense(@NotNull String __typename, @Nullable Update update) {
      // __typename is required, so a reply object without it is rejected here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.update = update;
    }

    public String __typename() {
      return this.__typename;
    }

    public Update update() {
      return this.update;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fields are written by the same indexes the mapper reads, so reordering $responseFields
          // affects both directions.
          writer.writeObject($responseFields[1], update != null ? update.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalExpense{"
          + "__typename=" + __typename + ", "
          + "update=" + update
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalExpense) {
        // Compares the type name, and compares update null-aware. These are the same two fields
        // that hashCode mixes, so equal objects get equal hashes.
        PersonalExpense that = (PersonalExpense) o;
        return this.__typename.equals(that.__typename)
         && ((this.update == null) ? (that.update == null) : this.update.equals(that.update));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        // Multiplying by 1000003 between the two fields makes their order matter in the hash.
        h *= 1000003;
        h ^= (update == null) ? 0 : update.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalExpense> {
      final Update.Mapper updateFieldMapper = new Update.Mapper();

      @Override
      public PersonalExpense map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Update update = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Update>() {
          @Override
          public Update read(ResponseReader reader) {
            return updateFieldMapper.map(reader);
          }
        });
        return new PersonalExpense(__typename, update);
      }
    }
  }

  /**
   * Polymorphic result of update. Update.Mapper picks the implementation from the reply's type.
   */
  public interface Update {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Update> {
      final AsValidationErrorsList.Mapper asValidationErrorsListFieldMapper = new AsValidationErrorsList.Mapper();

      final AsPersonalExpenseValidationErrorsType.Mapper asPersonalExpenseValidationErrorsTypeFieldMapper = new AsPersonalExpenseValidationErrorsType.Mapper();

      /**
       * A single fragment descriptor whose type condition names ValidationErrorsList. The fragment
       * is read only when the object's type meets that condition.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
      };

      @Override
      public Update map(ResponseReader reader) {
        AsValidationErrorsList asValidationErrorsList = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsValidationErrorsList>() {
          @Override
          public AsValidationErrorsList read(ResponseReader reader) {
            return asValidationErrorsListFieldMapper.map(reader);
          }
        });
        // Any other type falls through to AsPersonalExpenseValidationErrorsType, which keeps only
        // __typename. The fragment must be tried first, because the fallback accepts any object.
        if (asValidationErrorsList != null) {
          return asValidationErrorsList;
        }
        return asPersonalExpenseValidationErrorsTypeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Reply shape when update returns validation errors; errors is optional and may be null.
   */
  public static class AsValidationErrorsList implements Update {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsValidationErrorsList(@NotNull String __typename, @Nullable List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = errors;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<Error> errors() {
      return this.errors;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The errors list is handed to the writer as is, null included, together with a
          // ListWriter that marshals each Error.
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error $item : (List<Error>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsValidationErrorsList{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AsValidationErrorsList) {
        AsValidationErrorsList that = (AsValidationErrorsList) o;
        return this.__typename.equals(that.__typename)
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsValidationErrorsList> {
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AsValidationErrorsList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is mapped through the shared Error.Mapper created once per mapper.
        final List<Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsValidationErrorsList(__typename, errors);
      }
    }
  }

  /**
   * Fallback shape for any update result that is not a ValidationErrorsList. It carries only the
   * type name, so callers tell the two shapes apart by their class.
   */
  public static class AsPersonalExpenseValidationErrorsType implements Update {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsPersonalExpenseValidationErrorsType(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPersonalExpenseValidationErrorsType{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPersonalExpenseValidationErrorsType) {
        AsPersonalExpenseValidationErrorsType that = (AsPersonalExpenseValidationErrorsType) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a single field there is no multiply step: the hash is 1000003 XOR the type name's
        // hash.
        int h = 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPersonalExpenseValidationErrorsType> {
      @Override
      public AsPersonalExpenseValidationErrorsType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsPersonalExpenseValidationErrorsType(__typename);
      }
    }
  }

  /**
   * One validation error entry with its message strings; messages is optional and may be null.
   */
  public static class Error {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String __typename, @Nullable List<String> messages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.messages = messages;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> messages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Messages are written as plain strings, in list order, through the ListWriter.
          writer.writeList($responseFields[1], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + __typename + ", "
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.__typename.equals(that.__typename)
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a plain string.
        final List<String> messages = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Error(__typename, messages);
      }
    }
  }
}
