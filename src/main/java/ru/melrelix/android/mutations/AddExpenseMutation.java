/*
 * Builds and decodes a single GraphQL mutation that adds a personal expense. The caller supplies a
 * token and a description plus an optional category, car, price, mileage, date and file list,
 * through the constructor or through Builder, and these are captured once in Variables. Variables
 * exposes the values both as a map and as a marshaller, and each of them includes only the
 * optional values that are defined, so absent inputs are left out of the request. The Apollo
 * runtime sends QUERY_DOCUMENT with those variables and parses the reply through Data.Mapper,
 * which calls PersonalExpense.Mapper and then Add.Mapper. Add.Mapper returns
 * AsValidationErrorsList when the result's typename is ValidationErrorsList, and otherwise
 * AsPersonalExpenseValidationErrorsType, which carries only the typename.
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

public final class AddExpenseMutation implements Mutation<AddExpenseMutation.Data, AddExpenseMutation.Data, AddExpenseMutation.Variables> {
  /**
   * Returned unchanged by operationId(). It is a constant and is not derived from QUERY_DOCUMENT
   * at runtime, so editing the document text below does not change it.
   */
  public static final String OPERATION_ID = "ea4ca2717ac2c6f967eefdc7a0d721608c66f4fabd47b5a426dd4e42bc4251ad";

  /**
   * The variable names declared here ($token, $desc, $categoryId, $car_id, $price, $mileage,
   * $date, $files) must match the keys that Variables puts in valueMap and writes in its
   * marshaller, and the variableName entries in PersonalExpense.$responseFields. Renaming one
   * without the others sends a value under a name the document does not declare. The server
   * argument names differ from the variable names: description takes $desc, personal_car_id takes
   * $car_id, create_date takes $date and category takes $categoryId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addExpense($token: String!, $desc: String!, $categoryId: Int, $car_id: Int, $price: Int, $mileage: Int, $date: String, $files: [InputFile]) {\n"
        + "  personalExpense {\n"
        + "    __typename\n"
        + "    add(token: $token, description: $desc, personal_car_id: $car_id, price: $price, mileage: $mileage, files: $files, create_date: $date, category: $categoryId) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "addExpense";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() hands back this same instance on
   * every call.
   */
  private final AddExpenseMutation.Variables variables;

  /**
   * Every argument must be non-null, including the Input wrappers themselves. To omit an optional
   * value, pass Input.absent() rather than null, or a null wrapper fails the checks below with a
   * NullPointerException.
   */
  public AddExpenseMutation(@NotNull String token, @NotNull String desc, @NotNull Input<Integer> categoryId,
      @NotNull Input<Integer> car_id, @NotNull Input<Integer> price, @NotNull Input<Integer> mileage,
      @NotNull Input<String> date, @NotNull Input<List<InputFile>> files) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(desc, "desc == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(car_id, "car_id == null");
    Utils.checkNotNull(price, "price == null");
    Utils.checkNotNull(mileage, "mileage == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(files, "files == null");
    // The checks above run before any field is stored, so a failed check leaves no half-built
    // Variables behind.
    variables = new AddExpenseMutation.Variables(token, desc, categoryId, car_id, price, mileage, date, files);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddExpenseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddExpenseMutation.Data> responseFieldMapper() {
    return new AddExpenseMutation.Data.Mapper();
  }

  /**
   * The returned Builder starts with every optional input absent, and token and desc unset until
   * their setters are called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the raw JSON to the Apollo parser, which uses responseFieldMapper() to build Data from
   * the "data" object and collects any top-level GraphQL errors into the Response.
   */
  @Override
  public Response<AddExpenseMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddExpenseMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing goes through the BufferedSource overload
    // and its parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<AddExpenseMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which is enough here because every variable and response
    // field is a built-in String, Int or list.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddExpenseMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for sending the query document, so the
    // full QUERY_DOCUMENT goes in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z1, ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards the caller's two flags unchanged. They take the same positions as the fixed false
    // and true used by the other overloads.
    return OperationRequestBodyComposer.compose(this, z, z1, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is used for both the raw and the wrapped type parameter, so no conversion is needed.
    return data;
  }

  /**
   * Immutable holder for the mutation's eight inputs. token and desc are plain required strings;
   * the other six are Input wrappers that record whether a value was supplied at all.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order: token, desc, then each defined optional in the order
     * of the checks below. It is transient, so it is not written by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String token;

    private final String desc;

    private final Input<Integer> categoryId;

    private final Input<Integer> car_id;

    private final Input<Integer> price;

    private final Input<Integer> mileage;

    private final Input<String> date;

    private final Input<List<InputFile>> files;

    Variables(@NotNull String token, @NotNull String desc, @NotNull Input<Integer> categoryId,
        @NotNull Input<Integer> car_id, @NotNull Input<Integer> price, @NotNull Input<Integer> mileage,
        @NotNull Input<String> date, @NotNull Input<List<InputFile>> files) {
      this.token = token;
      this.desc = desc;
      this.categoryId = categoryId;
      this.car_id = car_id;
      this.price = price;
      this.mileage = mileage;
      this.date = date;
      this.files = files;
      // token and desc are stored unconditionally. Each optional is stored only when its Input is
      // defined.
      valueMap.put("token", token);
      valueMap.put("desc", desc);
      // An Input made by Input.fromNullable(null) is still defined, so its key is stored with a
      // null value. For example, Builder().token("t").desc("d").price(500) gives {token=t, desc=d,
      // price=500}, while adding .car_id(null) also stores car_id=null.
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
      if (date.defined) {
        valueMap.put("date", date.value);
      }
      if (files.defined) {
        valueMap.put("files", files.value);
      }
    }

    public String token() {
      return token;
    }

    public String desc() {
      return desc;
    }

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

    public Input<String> date() {
      return date;
    }

    public Input<List<InputFile>> files() {
      return files;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed through valueMap(). Nothing in
      // this class changes it after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys and the same defined checks as the constructor's valueMap, so the
      // request body and valueMap() agree. Any new variable must be added in both places.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("desc", desc);
          if (categoryId.defined) {
            // Input.value is an Integer, so a defined-but-null Input is passed through as null
            // rather than unboxed.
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
          if (date.defined) {
            writer.writeString("date", date.value);
          }
          if (files.defined) {
            // When the defined list itself is null, a null list writer is passed. Otherwise every
            // element is written through its own marshaller, and a null element is written as a
            // null object, so the list keeps its length and order.
            writer.writeList("files", files.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (InputFile $item : files.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It holds only the personalExpense object, which the response may
   * leave null.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks personalExpense as optional in the response, so the mapper may produce a
     * Data whose personalExpense is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("personalExpense", "personalExpense", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final PersonalExpense personalExpense;

    /**
     * The string and the hash are computed lazily on first use and then reused. This is valid
     * because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 cannot be told apart from the unset
     * default.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PersonalExpense personalExpense) {
      this.personalExpense = personalExpense;
    }

    public PersonalExpense personalExpense() {
      return this.personalExpense;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when personalExpense is null instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], personalExpense != null ? personalExpense.marshaller() : null);
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "personalExpense=" + personalExpense
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Equality depends only on personalExpense, using null-aware comparison, so two replies with
      // equal nested objects are equal.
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
      if (!$hashCodeMemoized) {
        // With a single field the result is 1000003 XOR the field's hash. For example, a null
        // personalExpense gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (personalExpense == null) ? 0 : personalExpense.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each Mapper creates one PersonalExpense.Mapper and reuses it for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PersonalExpense.Mapper personalExpenseFieldMapper = new PersonalExpense.Mapper();

      @Override
      @NotNull
      public Data map(@NotNull ResponseReader reader) {
        // The nested object is read through the field definition at index 0, and its contents are
        // handed to PersonalExpense.Mapper.
        final PersonalExpense personalExpense = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalExpense>() {
          @Override
          @NotNull
          public PersonalExpense read(@NotNull ResponseReader reader) {
            return personalExpenseFieldMapper.map(reader);
          }
        });
        return new Data(personalExpense);
      }
    }
  }

  /**
   * Mutable, chainable builder. Calls can be made in any order, and only build() checks the
   * required fields.
   */
  public static final class Builder {
    private String token;

    private String desc;

    /**
     * Optionals default to absent, so an unset field is left out of both valueMap and the request
     * body.
     */
    private Input<Integer> categoryId = Input.absent();

    private Input<Integer> car_id = Input.absent();

    private Input<Integer> price = Input.absent();

    private Input<Integer> mileage = Input.absent();

    private Input<String> date = Input.absent();

    private Input<List<InputFile>> files = Input.absent();

    Builder() {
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
     * Input.fromNullable marks the value as defined even when it is null. Calling categoryId(null)
     * therefore sends an explicit null, which differs from never calling the setter.
     */
    public Builder categoryId(@Nullable Integer categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    public Builder car_id(@Nullable Integer car_id) {
      this.car_id = Input.fromNullable(car_id);
      return this;
    }

    public Builder price(@Nullable Integer price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder mileage(@Nullable Integer mileage) {
      this.mileage = Input.fromNullable(mileage);
      return this;
    }

    public Builder date(@Nullable String date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder files(@Nullable List<InputFile> files) {
      this.files = Input.fromNullable(files);
      return this;
    }

    /**
     * The Input overloads let the caller pass a wrapper directly, for example Input.absent() to
     * clear a value set earlier. A null wrapper is rejected at once.
     */
    public Builder categoryIdInput(@NotNull Input<Integer> categoryId) {
      this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    public Builder car_idInput(@NotNull Input<Integer> car_id) {
      this.car_id = Utils.checkNotNull(car_id, "car_id == null");
      return this;
    }

    public Builder priceInput(@NotNull Input<Integer> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    public Builder mileageInput(@NotNull Input<Integer> mileage) {
      this.mileage = Utils.checkNotNull(mileage, "mileage == null");
      return this;
    }

    public Builder dateInput(@NotNull Input<String> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    public Builder filesInput(@NotNull Input<List<InputFile>> files) {
      this.files = Utils.checkNotNull(files, "files == null");
      return this;
    }

    /**
     * Fails with a NullPointerException naming the field when token or desc was never set. The
     * constructor then repeats the null checks on every argument.
     */
    public AddExpenseMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(desc, "desc == null");
      return new AddExpenseMutation(token, desc, categoryId, car_id, price, mileage, date, files);
    }
  }

  /**
   * Variant returned by Add.Mapper for any add result whose typename is not ValidationErrorsList.
   * It keeps only that typename, so callers learn which type came back but get no other data from
   * it.
   */
  public static class AsPersonalExpenseValidationErrorsType implements Add {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsPersonalExpenseValidationErrorsType(@NotNull String __typename) {
      // __typename is required; a null value from the reader or the caller fails here with a
      // NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @SuppressWarnings({"PMD.ClassCastExceptionWithToArray"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back only the typename, which is the only field this variant has.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    @NotNull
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
        // Two variants are equal exactly when their typenames are equal, since that is their only
        // state.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Single-field hash: 1000003 XOR the typename's hash, cached by the flag below.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPersonalExpenseValidationErrorsType> {
      @SuppressWarnings("unused")
      public Mapper() {
      }

      @Override
      @NotNull
      public AsPersonalExpenseValidationErrorsType map(@NotNull ResponseReader reader) {
        // Reads the typename only. No other field of the add result is requested for this variant.
        final String __typename = reader.readString($responseFields[0]);
        return new AsPersonalExpenseValidationErrorsType(__typename);
      }
    }
  }

  /**
   * One entry of a validation error list, holding its typename and an optional list of message
   * strings.
   */
  public static class Error {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final List<String> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String __typename, @Nullable List<String> messages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list reference is stored as given, with no null check and no defensive copy.
      this.messages = messages;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<String> messages() {
      return this.messages;
    }

    @SuppressWarnings({"PMD.ClassCastExceptionWithToArray"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to String before being written. The list is declared as
          // List<String>, so the cast matches what the mapper stores.
          writer.writeList($responseFields[1], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    @NotNull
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
        // The typenames are compared directly because both are non-null. messages is compared
        // null-aware, and list equality is element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Each additional field multiplies by 1000003 before XOR. For example, ((1 * 1000003) ^
        // h1) * 1000003 ^ h2, where a null messages list adds 0.
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @SuppressWarnings("unused")
      public Mapper() {
      }

      @Override
      @NotNull
      public Error map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each list element as a plain string. The list reader handles absence or null of
        // the field itself.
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

  /**
   * Variant returned when the add result's typename is ValidationErrorsList. It carries the errors
   * requested by the fragment in QUERY_DOCUMENT.
   */
  public static class AsValidationErrorsList implements Add {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Nullable list of Error entries, stored as given.
     */
    final List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsValidationErrorsList(@NotNull String __typename, @Nullable List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = errors;
    }

    @NotNull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Error> errors() {
      return this.errors;
    }

    @SuppressWarnings({"PMD.ClassCastExceptionWithToArray"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item is cast to Error and written through its own marshaller. A null entry
                // in the list would fail at the marshaller() call.
                listItemWriter.writeObject(((Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    @NotNull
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
        // Equality requires the same typename and null-aware equal error lists. The lists compare
        // each Error through its equals.
        return this.__typename.equals(that.__typename)
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsValidationErrorsList> {
      /**
       * One Error.Mapper is created per Mapper and shared by every element of every list it reads.
       */
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      @NotNull
      public AsValidationErrorsList map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is a nested object. The list reader yields an item reader, its
        // readObject opens the object, and Error.Mapper maps its fields.
        final List<Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @NotNull
              @Override
              public Error read(@NotNull ResponseReader reader) {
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
   * Common type of the two possible add results. Callers tell them apart with instanceof on
   * AsValidationErrorsList or AsPersonalExpenseValidationErrorsType.
   */
  public interface Add {
    @NotNull
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Add> {
      /**
       * A fragment field with a type condition on ValidationErrorsList. readFragment yields an
       * object only when the response's __typename matches that name.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
      };

      /**
       * Both variant mappers are created once per Add.Mapper and reused for every call.
       */
      final AsValidationErrorsList.Mapper asValidationErrorsListFieldMapper = new AsValidationErrorsList.Mapper();

      final AsPersonalExpenseValidationErrorsType.Mapper asPersonalExpenseValidationErrorsTypeFieldMapper = new AsPersonalExpenseValidationErrorsType.Mapper();

      @Override
      @Nullable
      public Add map(@NotNull ResponseReader reader) {
        // The fragment callback maps the same response object into AsValidationErrorsList when the
        // type condition holds. Otherwise the result is null.
        final AsValidationErrorsList asValidationErrorsList = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsValidationErrorsList>() {
          @Override
          public AsValidationErrorsList read(@NotNull ResponseReader reader) {
            return asValidationErrorsListFieldMapper.map(reader);
          }
        });
        if (asValidationErrorsList != null) {
          return asValidationErrorsList;
        }
        // Any other typename falls through to the fallback variant, which reads __typename from
        // the same reader. For this reason map returns a non-null Add whenever it is called.
        return asPersonalExpenseValidationErrorsTypeFieldMapper.map(reader);
      }
    }
  }

  /**
   * The personalExpense object from the reply. It holds its typename and the result of the add
   * field.
   */
  public static class PersonalExpense {
    /**
     * Mirrors the add(...) arguments of QUERY_DOCUMENT. Each server argument name maps to the
     * variable that supplies it, for example description to desc and create_date to date. The true
     * flag marks add as optional in the response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("add", "add", new UnmodifiableMapBuilder<String, Object>(8)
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
        .put("create_date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "categoryId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * May be null when the response gives no add result. Otherwise it is one of the two Add
     * variants.
     */
    final Add add;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PersonalExpense(@NotNull String __typename, @Nullable Add add) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.add = add;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Add add() {
      return this.add;
    }

    @SuppressWarnings({"PMD.ClassCastExceptionWithToArray"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes add through the marshaller of whichever variant it holds, or a null object when
          // add is null.
          writer.writeObject($responseFields[1], add != null ? add.marshaller() : null);
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalExpense{"
          + "__typename=" + __typename + ", "
          + "add=" + add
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
        PersonalExpense that = (PersonalExpense) o;
        // The typenames are compared directly because both are non-null. add is compared
        // null-aware, and the call goes to the concrete variant's equals, so variants of different
        // classes are never equal.
        return this.__typename.equals(that.__typename)
         && ((this.add == null) ? (that.add == null) : this.add.equals(that.add));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (add == null) ? 0 : add.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PersonalExpense> {
      /**
       * One Add.Mapper is created per Mapper and reused for every add field it reads.
       */
      final Add.Mapper addFieldMapper = new Add.Mapper();

      @Override
      @NotNull
      public PersonalExpense map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the add object at index 1 and delegates to Add.Mapper, which chooses between the
        // two variants by typename.
        final Add add = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Add>() {
          @Override
          @NotNull
          public Add read(@NotNull ResponseReader reader) {
            return addFieldMapper.map(reader);
          }
        });
        return new PersonalExpense(__typename, add);
      }
    }
  }
}
