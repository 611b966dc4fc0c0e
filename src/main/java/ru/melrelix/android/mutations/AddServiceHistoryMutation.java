/*
 * Defines one GraphQL mutation that adds an entry under personalServiceHistory, covering both the
 * request side and the response side for the Apollo client. A caller fills a Builder, or calls the
 * constructor, with a required token and title plus optional fields. These become an immutable
 * Variables object, which holds the typed inputs, a name-to-value map and a marshaller that writes
 * them into the request body next to QUERY_DOCUMENT. On the way back, parse hands the JSON to
 * Apollo's parser, which walks Data.Mapper, PersonalServiceHistory.Mapper and Add.Mapper to build
 * the result tree. The add result is either an AsValidationErrorsList with field errors or, for
 * any other type, an AsPersonalServiceHistoryValidationErrorsType holding only its __typename.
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

public final class AddServiceHistoryMutation implements Mutation<AddServiceHistoryMutation.Data, AddServiceHistoryMutation.Data, AddServiceHistoryMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); Apollo uses it to name the operation when a
   * request body is composed with autoPersistQueries set, so it is paired with the QUERY_DOCUMENT
   * text below.
   */
  public static final String OPERATION_ID = "d04f88219cca272428077c8542329f43ccaba5260eec78c02f0dd1d4d7f66ad3";

  /**
   * Query text sent with requests, passed through QueryDocumentMinifier to collapse whitespace
   * first. Some variable names differ from the server arguments they feed: $carId goes to
   * personal_car_id, $docs to filesDocument and $dealerIds to dealer_ids. valueMap, the marshaller
   * and the add field's argument table all use the variable names, not the argument names. Only
   * __typename is selected on add, plus errors when the result is a ValidationErrorsList.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addServiceHistory($token: String!, $title: String!, $comment: String, $type: Int, $content: String, $price: Int, $carId: Int, $mileage: Int, $createDate: String, $dealerIds: [Int], $customType: String, $files: [InputFile], $docs: [InputFile]) {\n"
        + "  personalServiceHistory {\n"
        + "    __typename\n"
        + "    add(token: $token, title: $title, comment: $comment, type: $type, content: $content, price: $price, personal_car_id: $carId, create_date: $createDate, mileage: $mileage, custom_type: $customType, files: $files, filesDocument: $docs, dealer_ids: $dealerIds) {\n"
        + "      __typename\n"
        + "      ... on ValidationErrorsList {\n"
        + "        errors {\n"
        + "          __typename\n"
        + "          field\n"
        + "          messages\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); one shared instance is enough because it holds no state.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addServiceHistory";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object and the same valueMap.
   */
  private final AddServiceHistoryMutation.Variables variables;

  /**
   * Every argument must be non-null. Optional fields are expressed as Input values: Input.absent()
   * leaves the variable out of the request, while a defined Input sends its value, null included.
   */
  public AddServiceHistoryMutation(@NotNull String token, @NotNull String title,
      @NotNull Input<String> comment, @NotNull Input<Integer> type,
      @NotNull Input<String> content, @NotNull Input<Integer> price, @NotNull Input<Integer> carId,
      @NotNull Input<Integer> mileage, @NotNull Input<String> createDate,
      @NotNull Input<List<Integer>> dealerIds, @NotNull Input<String> customType,
      @NotNull Input<List<InputFile>> files, @NotNull Input<List<InputFile>> docs) {
    // Each check throws with the given message on a null reference, so an incomplete call fails
    // here, before any request body is built.
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(comment, "comment == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(price, "price == null");
    Utils.checkNotNull(carId, "carId == null");
    Utils.checkNotNull(mileage, "mileage == null");
    Utils.checkNotNull(createDate, "createDate == null");
    Utils.checkNotNull(dealerIds, "dealerIds == null");
    Utils.checkNotNull(customType, "customType == null");
    Utils.checkNotNull(files, "files == null");
    Utils.checkNotNull(docs, "docs == null");
    // The mutation keeps only this Variables object; the separate constructor arguments are not
    // stored anywhere else.
    variables = new AddServiceHistoryMutation.Variables(token, title, comment, type, content, price, carId, mileage, createDate, dealerIds, customType, files, docs);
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
   * Data doubles as the operation's wrapped type, so no conversion is needed.
   */
  @Override
  public AddServiceHistoryMutation.Data wrapData(AddServiceHistoryMutation.Data data) {
    return data;
  }

  @Override
  public AddServiceHistoryMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; the parser starts from it to read the top-level
   * personalServiceHistory object.
   */
  @Override
  public ResponseFieldMapper<AddServiceHistoryMutation.Data> responseFieldMapper() {
    return new AddServiceHistoryMutation.Data.Mapper();
  }

  /**
   * Entry point for building the mutation with named setters; token and title must be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's simple parser, which reads the JSON body, applies responseFieldMapper()
   * to the data part and gathers any GraphQL errors into the Response.
   */
  @Override
  public Response<AddServiceHistoryMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Override
  public Response<AddServiceHistoryMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form, using the default adapter set.
   */
  @Override
  public Response<AddServiceHistoryMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddServiceHistoryMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text and the variables written by marshaller().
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
   * Lets the caller choose. With autoPersistQueries true, the body also carries persisted-query
   * data built from operationId; with withQueryDocument false, the query text is left out.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for one mutation. build() may be called more than once, and each call
   * creates a new mutation from the field values current at that moment.
   */
  public static final class Builder {
    /**
     * token and title start as null and have no Input wrapper because the query declares them
     * String!; build() rejects either one if it is still null.
     */
    private @NotNull String token;

    private @NotNull String title;

    /**
     * Optional fields start as Input.absent(), so any field that is never set is left out of
     * valueMap and out of the written variables.
     */
    private @NotNull Input<String> comment = Input.absent();

    private @NotNull Input<Integer> type = Input.absent();

    private @NotNull Input<String> content = Input.absent();

    private @NotNull Input<Integer> price = Input.absent();

    private @NotNull Input<Integer> carId = Input.absent();

    private @NotNull Input<Integer> mileage = Input.absent();

    private @NotNull Input<String> createDate = Input.absent();

    private @NotNull Input<List<Integer>> dealerIds = Input.absent();

    private @NotNull Input<String> customType = Input.absent();

    private @NotNull Input<List<InputFile>> files = Input.absent();

    private @NotNull Input<List<InputFile>> docs = Input.absent();

    Builder() {
    }

    public Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public Builder title(@NotNull String title) {
      this.title = title;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So comment(null) sends
     * an explicit null for $comment, while never calling comment omits $comment entirely. The
     * other nullable setters below behave the same way.
     */
    public Builder comment(@Nullable String comment) {
      this.comment = Input.fromNullable(comment);
      return this;
    }

    public Builder type(@Nullable Integer type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder content(@Nullable String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder price(@Nullable Integer price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder carId(@Nullable Integer carId) {
      this.carId = Input.fromNullable(carId);
      return this;
    }

    public Builder mileage(@Nullable Integer mileage) {
      this.mileage = Input.fromNullable(mileage);
      return this;
    }

    public Builder createDate(@Nullable String createDate) {
      this.createDate = Input.fromNullable(createDate);
      return this;
    }

    public Builder dealerIds(@Nullable List<Integer> dealerIds) {
      this.dealerIds = Input.fromNullable(dealerIds);
      return this;
    }

    public Builder customType(@Nullable String customType) {
      this.customType = Input.fromNullable(customType);
      return this;
    }

    public Builder files(@Nullable List<InputFile> files) {
      this.files = Input.fromNullable(files);
      return this;
    }

    public Builder docs(@Nullable List<InputFile> docs) {
      this.docs = Input.fromNullable(docs);
      return this;
    }

    /**
     * The Input overloads store the wrapper as given, so a caller can reset a field to
     * Input.absent() after a plain setter filled it; only a null wrapper is rejected.
     */
    public Builder commentInput(@NotNull Input<String> comment) {
      this.comment = Utils.checkNotNull(comment, "comment == null");
      return this;
    }

    public Builder typeInput(@NotNull Input<Integer> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder contentInput(@NotNull Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    public Builder priceInput(@NotNull Input<Integer> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    public Builder carIdInput(@NotNull Input<Integer> carId) {
      this.carId = Utils.checkNotNull(carId, "carId == null");
      return this;
    }

    public Builder mileageInput(@NotNull Input<Integer> mileage) {
      this.mileage = Utils.checkNotNull(mileage, "mileage == null");
      return this;
    }

    public Builder createDateInput(@NotNull Input<String> createDate) {
      this.createDate = Utils.checkNotNull(createDate, "createDate == null");
      return this;
    }

    public Builder dealerIdsInput(@NotNull Input<List<Integer>> dealerIds) {
      this.dealerIds = Utils.checkNotNull(dealerIds, "dealerIds == null");
      return this;
    }

    public Builder customTypeInput(@NotNull Input<String> customType) {
      this.customType = Utils.checkNotNull(customType, "customType == null");
      return this;
    }

    public Builder filesInput(@NotNull Input<List<InputFile>> files) {
      this.files = Utils.checkNotNull(files, "files == null");
      return this;
    }

    public Builder docsInput(@NotNull Input<List<InputFile>> docs) {
      this.docs = Utils.checkNotNull(docs, "docs == null");
      return this;
    }

    /**
     * Only token and title need checking here; the Input fields cannot be null because their
     * setters either wrap null or reject it.
     */
    public AddServiceHistoryMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(title, "title == null");
      return new AddServiceHistoryMutation(token, title, comment, type, content, price, carId, mileage, createDate, dealerIds, customType, files, docs);
    }
  }

  /**
   * Immutable snapshot of the mutation's inputs. It exposes typed accessors plus the two forms
   * Apollo consumes: valueMap for looking up argument values, and marshaller for writing the
   * variables JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String token;

    private final @NotNull String title;

    private final @NotNull Input<String> comment;

    private final @NotNull Input<Integer> type;

    private final @NotNull Input<String> content;

    private final @NotNull Input<Integer> price;

    private final @NotNull Input<Integer> carId;

    private final @NotNull Input<Integer> mileage;

    private final @NotNull Input<String> createDate;

    private final @NotNull Input<List<Integer>> dealerIds;

    private final @NotNull Input<String> customType;

    private final @NotNull Input<List<InputFile>> files;

    private final @NotNull Input<List<InputFile>> docs;

    /**
     * Filled once in the constructor. A LinkedHashMap keeps token and title first and the optional
     * entries in declaration order. The Variable-kind arguments in PersonalServiceHistory's field
     * table name keys of this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(@NotNull String token, @NotNull String title, @NotNull Input<String> comment,
        @NotNull Input<Integer> type, @NotNull Input<String> content, @NotNull Input<Integer> price,
        @NotNull Input<Integer> carId, @NotNull Input<Integer> mileage,
        @NotNull Input<String> createDate, @NotNull Input<List<Integer>> dealerIds,
        @NotNull Input<String> customType, @NotNull Input<List<InputFile>> files,
        @NotNull Input<List<InputFile>> docs) {
      this.token = token;
      this.title = title;
      this.comment = comment;
      this.type = type;
      this.content = content;
      this.price = price;
      this.carId = carId;
      this.mileage = mileage;
      this.createDate = createDate;
      this.dealerIds = dealerIds;
      this.customType = customType;
      this.files = files;
      this.docs = docs;
      // token and title always go in. Each optional entry below is added only when its Input is
      // defined, and a defined null is stored as a null value rather than skipped. For example,
      // token and title plus comment(null), with nothing else set, gives the keys token, title and
      // comment, with comment mapped to null.
      this.valueMap.put("token", token);
      this.valueMap.put("title", title);
      if (comment.defined) {
        this.valueMap.put("comment", comment.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (content.defined) {
        this.valueMap.put("content", content.value);
      }
      if (price.defined) {
        this.valueMap.put("price", price.value);
      }
      if (carId.defined) {
        this.valueMap.put("carId", carId.value);
      }
      if (mileage.defined) {
        this.valueMap.put("mileage", mileage.value);
      }
      if (createDate.defined) {
        this.valueMap.put("createDate", createDate.value);
      }
      if (dealerIds.defined) {
        this.valueMap.put("dealerIds", dealerIds.value);
      }
      if (customType.defined) {
        this.valueMap.put("customType", customType.value);
      }
      if (files.defined) {
        this.valueMap.put("files", files.value);
      }
      if (docs.defined) {
        this.valueMap.put("docs", docs.value);
      }
    }

    public @NotNull String token() {
      return token;
    }

    public @NotNull String title() {
      return title;
    }

    public @NotNull Input<String> comment() {
      return comment;
    }

    public @NotNull Input<Integer> type() {
      return type;
    }

    public @NotNull Input<String> content() {
      return content;
    }

    public @NotNull Input<Integer> price() {
      return price;
    }

    public @NotNull Input<Integer> carId() {
      return carId;
    }

    public @NotNull Input<Integer> mileage() {
      return mileage;
    }

    public @NotNull Input<String> createDate() {
      return createDate;
    }

    public @NotNull Input<List<Integer>> dealerIds() {
      return dealerIds;
    }

    public @NotNull Input<String> customType() {
      return customType;
    }

    public @NotNull Input<List<InputFile>> files() {
      return files;
    }

    public @NotNull Input<List<InputFile>> docs() {
      return docs;
    }

    /**
     * Returns a read-only view over the same map, so callers cannot add or drop variables; the map
     * itself is not changed after the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same variables as valueMap, in the same order, with a typed call per field for
     * strings, ints and lists. An absent input produces no entry, while a defined null is written
     * as a JSON null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("title", title);
          if (comment.defined) {
            writer.writeString("comment", comment.value);
          }
          if (type.defined) {
            writer.writeInt("type", type.value);
          }
          if (content.defined) {
            writer.writeString("content", content.value);
          }
          if (price.defined) {
            writer.writeInt("price", price.value);
          }
          if (carId.defined) {
            writer.writeInt("carId", carId.value);
          }
          if (mileage.defined) {
            writer.writeInt("mileage", mileage.value);
          }
          if (createDate.defined) {
            writer.writeString("createDate", createDate.value);
          }
          if (dealerIds.defined) {
            // A list that is defined but null is written as null, not as an empty list. Otherwise
            // each Integer becomes an int item in order, so [3, 7] is written as two items, 3 then
            // 7.
            writer.writeList("dealerIds", dealerIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : dealerIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (customType.defined) {
            writer.writeString("customType", customType.value);
          }
          if (files.defined) {
            // Each InputFile is written as a nested object through its own marshaller. A null item
            // becomes a null entry, so positions in the list are kept.
            writer.writeList("files", files.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (InputFile $item : files.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (docs.defined) {
            // Same scheme as files, under the variable name docs, which the query forwards to the
            // filesDocument argument.
            writer.writeList("docs", docs.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (InputFile $item : docs.value) {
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
   * Holds the personalServiceHistory object of the response: its __typename and the nullable
   * result of its add field.
   */
  public static class PersonalServiceHistory {
    /**
     * Index 0 is __typename and index 1 is add. The Mapper and the marshaller address fields by
     * these positions, so reordering the array changes what each one reads and writes. The add
     * entry's argument table records which variable feeds each server argument, such as
     * personal_car_id from carId, and marks add as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("add", "add", new UnmodifiableMapBuilder<String, Object>(13)
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "token")
              .build())
          .put("title", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "title")
              .build())
          .put("comment", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "comment")
              .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "type")
              .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "content")
              .build())
          .put("price", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "price")
              .build())
          .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "carId")
              .build())
          .put("create_date", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "createDate")
              .build())
          .put("mileage", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "mileage")
              .build())
          .put("custom_type", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "customType")
              .build())
          .put("files", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "files")
              .build())
          .put("filesDocument", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "docs")
              .build())
          .put("dealer_ids", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "dealerIds")
              .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Add add;

    /**
     * Lazily cached toString and hashCode results. Every field they depend on is final, so a
     * cached value cannot go stale, and two threads computing it at once store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked and throws at once if null, while add may be null.
     */
    public PersonalServiceHistory(@NotNull String __typename, @Nullable Add add) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.add = add;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Add add() {
      return this.add;
    }

    /**
     * Writes both fields back through a ResponseWriter in $responseFields order; a null add is
     * written as a null object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], add != null ? add.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PersonalServiceHistory{"
          + "__typename=" + __typename + ", "
          + "add=" + add
          + "}";
      }
      return $toString;
    }

    /**
     * Compares by value: __typename must match, and add must be equal or both null. The cache
     * fields play no part.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalServiceHistory) {
        PersonalServiceHistory that = (PersonalServiceHistory) o;
        return this.__typename.equals(that.__typename)
         && ((this.add == null) ? (that.add == null) : this.add.equals(that.add));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-XOR fold over the fields with the constant 1000003, wrapping on int
        // overflow. With add null, the last step XORs 0, leaving h = (1000003 ^
        // __typename.hashCode()) * 1000003.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (add == null) ? 0 : add.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Add.Mapper is kept per PersonalServiceHistory.Mapper and reused for each add object that
     * this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalServiceHistory> {
      final Add.Mapper addFieldMapper = new Add.Mapper();

      @Override
      public PersonalServiceHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The inner reader runs only when add holds an object in the JSON; a null add stays null.
        final Add add = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Add>() {
          @Override
          public Add read(ResponseReader reader) {
            return addFieldMapper.map(reader);
          }
        });
        return new PersonalServiceHistory(__typename, add);
      }
    }
  }

  /**
   * Result of add, in one of two shapes: AsValidationErrorsList when the server type matches the
   * fragment, or AsPersonalServiceHistoryValidationErrorsType otherwise. Callers tell the two
   * apart with instanceof.
   */
  public interface Add {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<AddServiceHistoryMutation.Add> {
      /**
       * A single fragment field with a type condition on ValidationErrorsList; readFragment uses
       * it to decide whether the current object is read as that type.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"}),
        }))
      };

      final AsValidationErrorsList.Mapper asValidationErrorsListFieldMapper = new AsValidationErrorsList.Mapper();

      final AsPersonalServiceHistoryValidationErrorsType.Mapper asPersonalServiceHistoryValidationErrorsTypeFieldMapper = new AsPersonalServiceHistoryValidationErrorsType.Mapper();

      /**
       * Tries the ValidationErrorsList shape first and falls back to the plain shape, so every add
       * object yields a non-null Add. For example, a __typename of ValidationErrorsList with one
       * error for field title gives an AsValidationErrorsList holding that Error. Any other
       * __typename gives an AsPersonalServiceHistoryValidationErrorsType carrying just that name.
       */
      @Override
      public Add map(ResponseReader reader) {
        AsValidationErrorsList AsValidationErrorsList = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsValidationErrorsList>() {
          @Override
          public AsValidationErrorsList read(ResponseReader reader) {
            return asValidationErrorsListFieldMapper.map(reader);
          }
        });
        if (AsValidationErrorsList != null) {
          return AsValidationErrorsList;
        }
        // Reads again from the same reader; only __typename is needed for this shape.
        return asPersonalServiceHistoryValidationErrorsTypeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Result shape when add is a ValidationErrorsList: the type name plus a nullable list of
   * per-field errors.
   */
  public static class AsValidationErrorsList implements Add {
    /**
     * errors is marked optional, so it may be null as well as empty.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsValidationErrorsList(@NotNull String __typename, @Nullable List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = errors;
    }

    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Error> errors() {
      return this.errors;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each Error through its own marshaller, keeping the list order.
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error $item : (List<Error>)items) {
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

    /**
     * One Error.Mapper is shared by all items of the errors list read by this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsValidationErrorsList> {
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AsValidationErrorsList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared Error.Mapper; item order
        // follows the JSON array.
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
   * One validation error: the name of the input field it concerns, if given, and its messages.
   * Either one may be null.
   */
  public static class Error {
    /**
     * Indexes 0 to 2 are shared by the Mapper and the marshaller, which both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String field;

    final @Nullable List<String> messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String __typename, @Nullable String field, @Nullable List<String> messages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String field() {
      return this.field;
    }

    public @Nullable List<String> messages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], field);
          // Messages are written as plain string items, in list order.
          writer.writeList($responseFields[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>)items) {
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
          + "field=" + field + ", "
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
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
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
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, field and messages in table order; each message is read as a plain string
     * item.
     */
    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String field = reader.readString($responseFields[1]);
        final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Error(__typename, field, messages);
      }
    }
  }

  /**
   * Fallback result shape for add, used for any type that does not match the ValidationErrorsList
   * fragment. It carries only the type name, which callers can inspect.
   */
  public static class AsPersonalServiceHistoryValidationErrorsType implements Add {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsPersonalServiceHistoryValidationErrorsType(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public @NotNull String __typename() {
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
        $toString = "AsPersonalServiceHistoryValidationErrorsType{"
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
      if (o instanceof AsPersonalServiceHistoryValidationErrorsType) {
        AsPersonalServiceHistoryValidationErrorsType that = (AsPersonalServiceHistoryValidationErrorsType) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPersonalServiceHistoryValidationErrorsType> {
      @Override
      public AsPersonalServiceHistoryValidationErrorsType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsPersonalServiceHistoryValidationErrorsType(__typename);
      }
    }
  }

  /**
   * Root of the parsed response; personalServiceHistory is null when the data holds no such object
   * or holds null for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("personalServiceHistory", "personalServiceHistory", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable PersonalServiceHistory personalServiceHistory;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PersonalServiceHistory personalServiceHistory) {
      this.personalServiceHistory = personalServiceHistory;
    }

    public @Nullable PersonalServiceHistory personalServiceHistory() {
      return this.personalServiceHistory;
    }

    /**
     * Writes only personalServiceHistory, either as a nested object or as a null.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], personalServiceHistory != null ? personalServiceHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "personalServiceHistory=" + personalServiceHistory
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
        return (this.personalServiceHistory == null) ? (that.personalServiceHistory == null) : this.personalServiceHistory.equals(that.personalServiceHistory);
      }
      return false;
    }

    /**
     * With personalServiceHistory null, the fold gives 1 * 1000003 ^ 0 = 1000003. Otherwise it
     * mixes in the nested object's hash, which is cached as well.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (personalServiceHistory == null) ? 0 : personalServiceHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starting point for parsing. Data.Mapper reads personalServiceHistory, whose mapper reads
     * add, whose mapper chooses between the two Add shapes.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PersonalServiceHistory.Mapper personalServiceHistoryFieldMapper = new PersonalServiceHistory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper runs only when personalServiceHistory holds an object; a null field
        // becomes a null here.
        final PersonalServiceHistory personalServiceHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PersonalServiceHistory>() {
          @Override
          public PersonalServiceHistory read(ResponseReader reader) {
            return personalServiceHistoryFieldMapper.map(reader);
          }
        });
        return new Data(personalServiceHistory);
      }
    }
  }
}
