/*
 * Builds a GraphQL mutation that updates one personal service-history record, and parses the
 * server's reply. Callers fill a Builder, or call the constructor, with the required id, token and
 * title plus up to eleven optional values. Each optional value is wrapped in an Input, so an unset
 * value is left out of the request while an explicit null is sent as null. Variables keeps those
 * values as typed fields and in an ordered name map, and its marshaller writes them into the body
 * built by OperationRequestBodyComposer. On the reply, SimpleOperationResponseParser drives
 * Data.Mapper, which descends through PersonalServiceHistory.Mapper to Update.Mapper; that mapper
 * returns AsValidationErrorsList for a ValidationErrorsList result and otherwise an object holding
 * only the __typename.
 */
package ru.melrelix.android.mutations;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
 * Data serves as both the raw and the wrapped result type of the Mutation contract, which is why
 * wrapData can hand back its argument unchanged.
 */
public final class UpdateServiceHistoryMutation implements
        Mutation<UpdateServiceHistoryMutation.Data, UpdateServiceHistoryMutation.Data, UpdateServiceHistoryMutation.Variables> {
    /**
     * Returned by operationId(); the request composer uses it when persisted queries are asked for
     * in composeRequestBody(boolean, boolean, ...), and it is otherwise unused by this class.
     */
    public static final String OPERATION_ID = "84835654836a8a3fa4dd6435cc4762b6f673102305207fa9420ed73ef7609fd0";

    /**
     * Minified once when the class loads. Only $serviceId, $token and $title are declared
     * non-null, which matches the three values the constructor and build() require. Several
     * variables feed arguments with other names: customType to custom_type, dealerIds to
     * dealer_ids, fileDocuments to filesDocument, serviceId to id and carId to personal_car_id.
     * The selection asks only for __typename, plus errors when the result is a
     * ValidationErrorsList, so nothing else of the updated record comes back.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation updateServiceHistory($serviceId: Int!, $token: String!, $title: String!, $comment: String, $type: Int, $content: String, $price: Int, $carId: Int, $mileage: Int, $dealerIds: [Int], $customType: String, $files: [InputFile], $fileDocuments : [InputFile], $status : Int) {\n"
                    + "  personalServiceHistory {\n"
                    + "    __typename\n"
                    + "    update(comment: $comment, content: $content, custom_type: $customType, dealer_ids: $dealerIds, files: $files, filesDocument: $fileDocuments, id: $serviceId, mileage: $mileage, token: $token, title: $title, type: $type, price: $price, personal_car_id: $carId, status: $status) {\n"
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
                    + "}");

    /**
     * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateServiceHistory";
        }
    };

    /**
     * Set once in the constructor and returned as-is by variables(), so every request body
     * composed from this mutation carries the same values.
     */
    private final UpdateServiceHistoryMutation.Variables variables;

    /**
     * serviceId is a primitive int and cannot be null; every other argument must be a non-null
     * object, and an optional value that should be left out is passed as Input.absent(), not as
     * null.
     */
    public UpdateServiceHistoryMutation(int serviceId, @NotNull String token, @NotNull String title,
                                        @NotNull Input<String> comment, @NotNull Input<Integer> type,
                                        @NotNull Input<String> content, @NotNull Input<Integer> price,
                                        @NotNull Input<Integer> carId, @NotNull Input<Integer> mileage,
                                        @NotNull Input<List<Integer>> dealerIds, @NotNull Input<String> customType,
                                        @NotNull Input<List<InputFile>> files, @NotNull Input<List<InputFile>> fileDocuments,
                                        @NotNull Input<Integer> status) {
        // Each check throws a NullPointerException carrying the given message. The checks run
        // before Variables is built, so a missing argument fails here instead of later, during
        // marshalling.
        Utils.checkNotNull(token, "token == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(comment, "comment == null");
        Utils.checkNotNull(type, "type == null");
        Utils.checkNotNull(content, "content == null");
        Utils.checkNotNull(price, "price == null");
        Utils.checkNotNull(carId, "carId == null");
        Utils.checkNotNull(mileage, "mileage == null");
        Utils.checkNotNull(dealerIds, "dealerIds == null");
        Utils.checkNotNull(customType, "customType == null");
        Utils.checkNotNull(files, "files == null");
        Utils.checkNotNull(fileDocuments, "fileDocuments == null");
        Utils.checkNotNull(status, "status == null");
        // Variables derives its name map from these values at construction, so what is sent is
        // fixed from this point on.
        variables = new UpdateServiceHistoryMutation.Variables(serviceId, token, title, comment, type, content, price, carId, mileage, dealerIds, customType, files, fileDocuments, status);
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
     * Identity mapping, because the raw and wrapped data types are the same class.
     */
    @Override
    public UpdateServiceHistoryMutation.Data wrapData(UpdateServiceHistoryMutation.Data data) {
        return data;
    }

    @Override
    public UpdateServiceHistoryMutation.Variables variables() {
        return variables;
    }

    /**
     * A fresh Data.Mapper is returned on each call; it builds its own nested mappers, so separate
     * parses share no mapper objects.
     */
    @Override
    public ResponseFieldMapper<UpdateServiceHistoryMutation.Data> responseFieldMapper() {
        return new UpdateServiceHistoryMutation.Data.Mapper();
    }

    /**
     * Fields left unset keep the Builder's defaults: 0 for serviceId, null for token and title,
     * and absent for all optional values.
     */
    public static UpdateServiceHistoryMutation.Builder builder() {
        return new UpdateServiceHistoryMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The other three parse overloads all end here, and SimpleOperationResponseParser reads the
     * JSON and hands the data object to responseFieldMapper().
     */
    @NotNull
    @Override
    public Response<UpdateServiceHistoryMutation.Data> parse(@NotNull BufferedSource source,
                                                             @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<UpdateServiceHistoryMutation.Data> parse(@NotNull ByteString byteString,
                                                             @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the same parsing
        // path is used for both input kinds.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<UpdateServiceHistoryMutation.Data> parse(@NotNull BufferedSource source)
            throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, which covers only built-in scalars; callers with custom
        // scalar mappings must use the overload that takes adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<UpdateServiceHistoryMutation.Data> parse(@NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The flags false and true mean no persisted-query mode and the full query text included in
     * the body.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        // Same fixed flags as the overload above, with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose both flags; with autoPersistQueries the composer can rely on
     * OPERATION_ID, and withQueryDocument decides whether QUERY_DOCUMENT is written.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Holds the operation's inputs in two forms: typed fields read by the marshaller, and a
     * name-to-value map returned by valueMap(). Both are filled from the same constructor
     * arguments, so they agree.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps the keys in the order the constructor inserts them. The field is
         * transient, so it is skipped if the object is serialized, and it is written only inside
         * the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int serviceId;

        private final String token;

        private final String title;

        private final Input<String> comment;

        private final Input<Integer> type;

        private final Input<String> content;

        private final Input<Integer> price;

        private final Input<Integer> carId;

        private final Input<Integer> mileage;

        private final Input<List<Integer>> dealerIds;

        private final Input<String> customType;

        private final Input<List<InputFile>> files;

        private final Input<List<InputFile>> fileDocuments;

        private final Input<Integer> status;

        /**
         * Package-private, reached only from the outer constructor, which has already rejected
         * null arguments; nothing here checks for null again.
         */
        Variables(int serviceId, @NotNull String token, @NotNull String title,
                  @NotNull Input<String> comment, @NotNull Input<Integer> type,
                  @NotNull Input<String> content, @NotNull Input<Integer> price,
                  @NotNull Input<Integer> carId, @NotNull Input<Integer> mileage,
                  @NotNull Input<List<Integer>> dealerIds, @NotNull Input<String> customType,
                  @NotNull Input<List<InputFile>> files, @NotNull Input<List<InputFile>> fileDocuments,
                  @NotNull Input<Integer> status) {
            this.serviceId = serviceId;
            this.token = token;
            this.title = title;
            this.comment = comment;
            this.type = type;
            this.content = content;
            this.price = price;
            this.carId = carId;
            this.mileage = mileage;
            this.dealerIds = dealerIds;
            this.customType = customType;
            this.files = files;
            this.fileDocuments = fileDocuments;
            this.status = status;
            // The three required values are always stored, even when token or title were not
            // checked elsewhere, so valueMap() always has at least these three keys.
            this.valueMap.put("serviceId", serviceId);
            this.valueMap.put("token", token);
            this.valueMap.put("title", title);
            // An Input whose defined flag is false is left out of the map entirely. One that is
            // defined but holds null is stored as a null value, so the key is present. For
            // example, Builder.comment(null) gives a "comment" key mapped to null, while never
            // calling comment() gives no key.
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
            if (dealerIds.defined) {
                this.valueMap.put("dealerIds", dealerIds.value);
            }
            if (customType.defined) {
                this.valueMap.put("customType", customType.value);
            }
            if (files.defined) {
                this.valueMap.put("files", files.value);
            }
            if (fileDocuments.defined) {
                this.valueMap.put("fileDocuments", fileDocuments.value);
            }
            if (status.defined) {
                this.valueMap.put("status", status.value);
            }
        }

        public int serviceId() {
            return serviceId;
        }

        public String token() {
            return token;
        }

        public String title() {
            return title;
        }

        public Input<String> comment() {
            return comment;
        }

        public Input<Integer> type() {
            return type;
        }

        public Input<String> content() {
            return content;
        }

        public Input<Integer> price() {
            return price;
        }

        public Input<Integer> carId() {
            return carId;
        }

        public Input<Integer> mileage() {
            return mileage;
        }

        public Input<List<Integer>> dealerIds() {
            return dealerIds;
        }

        public Input<String> customType() {
            return customType;
        }

        public Input<List<InputFile>> files() {
            return files;
        }

        public Input<List<InputFile>> fileDocuments() {
            return fileDocuments;
        }

        public Input<Integer> status() {
            return status;
        }

        /**
         * Returns a read-only view over the live map, so callers cannot add or remove variables;
         * the map is filled only during construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * A new marshaller is made on each call. It reads the final fields only when marshal runs,
         * and it writes fields in the same order and under the same names as valueMap.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The three required fields are written without checks, mirroring the
                    // unconditional entries in the map.
                    writer.writeInt("serviceId", serviceId);
                    writer.writeString("token", token);
                    writer.writeString("title", title);
                    // The same defined rule as in the constructor: absent inputs are not written
                    // at all, and defined inputs are written even when their value is null.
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
                    if (dealerIds.defined) {
                        // When dealerIds is defined but holds null, writeList receives a null list
                        // writer, so the list itself is sent as null rather than as an empty list.
                        writer.writeList("dealerIds", dealerIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Each id is written in list order; duplicates are not removed and
                                // are sent as given.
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
                        // Same null-list handling as dealerIds: a defined null list passes a null
                        // list writer.
                        writer.writeList("files", files.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (InputFile $item : files.value) {
                                    // Each InputFile writes itself through its own marshaller; a
                                    // null element is passed to writeObject as null, so that slot
                                    // is sent as null.
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (fileDocuments.defined) {
                        // Handled the same way as files, but written under the variable name
                        // fileDocuments, which the query then passes as the filesDocument
                        // argument.
                        writer.writeList("fileDocuments", fileDocuments.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (InputFile $item : fileDocuments.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (status.defined) {
                        // Written last, matching the order of the constructor's puts.
                        writer.writeInt("status", status.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed reply. It has a single optional field, because the response field is
     * declared optional and the server may return null for it.
     */
    public static class Data implements Operation.Data {
        /**
         * The true argument marks the field optional, so a null value in the JSON is accepted and
         * gives a null personalServiceHistory instead of an error.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("personalServiceHistory", "personalServiceHistory", null, true, Collections.<Condition>emptyList())
        };

        final @Nullable PersonalServiceHistory personalServiceHistory;

        public Data(@Nullable PersonalServiceHistory personalServiceHistory) {
            this.personalServiceHistory = personalServiceHistory;
        }

        public @Nullable PersonalServiceHistory personalServiceHistory() {
            return this.personalServiceHistory;
        }

        /**
         * Writes the object back through a ResponseWriter, for example when the library stores the
         * reply; a null child is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], personalServiceHistory != null ? personalServiceHistory.marshaller() : null);
                }
            };
        }

        /**
         * The string is built on first call and cached in a volatile field. Two threads may both
         * build it, but they store equal strings, and the object is immutable, so the cache never
         * goes stale.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        +                       "personalServiceHistory=" + personalServiceHistory
                        +                       "}";
            }
            return $toString;
        }

        /**
         * Two Data objects are equal when their personalServiceHistory values are both null or are
         * equal by their own equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateServiceHistoryMutation.Data) {
                UpdateServiceHistoryMutation.Data that =
                        (UpdateServiceHistoryMutation.Data) o;
                return ((this.personalServiceHistory == null) ? (that.personalServiceHistory == null) : this.personalServiceHistory.equals(that.personalServiceHistory));
            }
            return false;
        }

        /**
         * Computed lazily and cached. The value is stored before the flag is set, so a reader that
         * sees the flag as true also sees the value. Example: with a null child, h becomes 1 ×
         * 1000003 = 1000003, then XOR 0 leaves 1000003.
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
         * These three caches are transient and volatile, and they are excluded from equals and
         * hashCode.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Built by responseFieldMapper(); it holds one child mapper that it reuses for every map
         * call on this instance.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateServiceHistoryMutation.Data> {
            final UpdateServiceHistoryMutation.PersonalServiceHistory.Mapper personalServiceHistoryFieldMapper = new UpdateServiceHistoryMutation.PersonalServiceHistory.Mapper();

            @Override
            public UpdateServiceHistoryMutation.Data map(ResponseReader reader) {
                // The reader calls the ObjectReader only when the JSON value is an object; a null
                // value yields null without touching the child mapper.
                final PersonalServiceHistory personalServiceHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateServiceHistoryMutation.PersonalServiceHistory>() {
                    @Override
                    public UpdateServiceHistoryMutation.PersonalServiceHistory read(ResponseReader reader) {
                        return personalServiceHistoryFieldMapper.map(reader);
                    }
                });
                return new UpdateServiceHistoryMutation.Data(personalServiceHistory);
            }
        }
    }

    /**
     * Collects values for the mutation step by step. Plain setters turn a nullable value into a
     * defined Input, and the ...Input setters take an Input directly so that a value can be reset
     * to absent.
     */
    public static final class Builder {
        /**
         * A primitive that defaults to 0, and build() does not check it, so a builder that never
         * calls serviceId() sends id 0.
         */
        private int serviceId;

        /**
         * Starts as null despite the annotation; build() rejects the builder if token was never
         * set or was set to null.
         */
        private @NotNull String token;

        private @NotNull String title;

        /**
         * Every optional value starts as absent, so anything the caller never touches is left out
         * of both valueMap and the request body.
         */
        private @NotNull Input<String> comment = Input.absent();

        private @NotNull Input<Integer> type = Input.absent();

        private @NotNull Input<String> content = Input.absent();

        private @NotNull Input<Integer> price = Input.absent();

        private @NotNull Input<Integer> carId = Input.absent();

        private @NotNull Input<Integer> mileage = Input.absent();

        private @NotNull Input<List<Integer>> dealerIds = Input.absent();

        private @NotNull Input<String> customType = Input.absent();

        private @NotNull Input<List<InputFile>> files = Input.absent();

        private @NotNull Input<List<InputFile>> fileDocuments = Input.absent();

        private @NotNull Input<Integer> status = Input.absent();

        /**
         * Package-private; outside code obtains a builder through
         * UpdateServiceHistoryMutation.builder().
         */
        Builder() {
        }

        public UpdateServiceHistoryMutation.Builder serviceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public UpdateServiceHistoryMutation.Builder token(@NotNull String token) {
            this.token = token;
            return this;
        }

        public UpdateServiceHistoryMutation.Builder title(@NotNull String title) {
            this.title = title;
            return this;
        }

        /**
         * Input.fromNullable gives a defined Input even for null, so passing null here sends an
         * explicit null for comment; to leave the field out instead, use
         * commentInput(Input.absent()). The other nullable setters below follow the same rule.
         */
        public UpdateServiceHistoryMutation.Builder comment(@Nullable String comment) {
            this.comment = Input.fromNullable(comment);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder type(@Nullable Integer type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder content(@Nullable String content) {
            this.content = Input.fromNullable(content);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder price(@Nullable Integer price) {
            this.price = Input.fromNullable(price);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder carId(@Nullable Integer carId) {
            this.carId = Input.fromNullable(carId);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder mileage(@Nullable Integer mileage) {
            this.mileage = Input.fromNullable(mileage);
            return this;
        }

        /**
         * The list is stored by reference inside the Input, so later changes to the caller's list
         * before marshalling are reflected in what is sent.
         */
        public UpdateServiceHistoryMutation.Builder dealerIds(@Nullable List<Integer> dealerIds) {
            this.dealerIds = Input.fromNullable(dealerIds);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder customType(@Nullable String customType) {
            this.customType = Input.fromNullable(customType);
            return this;
        }

        /**
         * Same reference behaviour as dealerIds; each element is written later through InputFile's
         * own marshaller.
         */
        public UpdateServiceHistoryMutation.Builder files(@Nullable List<InputFile> files) {
            this.files = Input.fromNullable(files);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder fileDocuments(@Nullable List<InputFile> fileDocuments) {
            this.fileDocuments = Input.fromNullable(fileDocuments);
            return this;
        }

        public UpdateServiceHistoryMutation.Builder status(@Nullable Integer status) {
            this.status = Input.fromNullable(status);
            return this;
        }

        /**
         * Accepts any Input, including Input.absent(), which clears a value set earlier; a null
         * Input is rejected at once with a NullPointerException. The other ...Input setters behave
         * the same way.
         */
        public UpdateServiceHistoryMutation.Builder commentInput(@NotNull Input<String> comment) {
            this.comment = Utils.checkNotNull(comment, "comment == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder typeInput(@NotNull Input<Integer> type) {
            this.type = Utils.checkNotNull(type, "type == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder contentInput(@NotNull Input<String> content) {
            this.content = Utils.checkNotNull(content, "content == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder priceInput(@NotNull Input<Integer> price) {
            this.price = Utils.checkNotNull(price, "price == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder carIdInput(@NotNull Input<Integer> carId) {
            this.carId = Utils.checkNotNull(carId, "carId == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder mileageInput(@NotNull Input<Integer> mileage) {
            this.mileage = Utils.checkNotNull(mileage, "mileage == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder dealerIdsInput(@NotNull Input<List<Integer>> dealerIds) {
            this.dealerIds = Utils.checkNotNull(dealerIds, "dealerIds == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder customTypeInput(@NotNull Input<String> customType) {
            this.customType = Utils.checkNotNull(customType, "customType == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder filesInput(@NotNull Input<List<InputFile>> files) {
            this.files = Utils.checkNotNull(files, "files == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder fileDocumentsInput(@NotNull Input<List<InputFile>> fileDocuments) {
            this.fileDocuments = Utils.checkNotNull(fileDocuments, "fileDocuments == null");
            return this;
        }

        public UpdateServiceHistoryMutation.Builder statusInput(@NotNull Input<Integer> status) {
            this.status = Utils.checkNotNull(status, "status == null");
            return this;
        }

        /**
         * Only token and title are checked here; the optional inputs cannot be null because every
         * setter either wraps its value or checks it.
         */
        public UpdateServiceHistoryMutation build() {
            Utils.checkNotNull(token, "token == null");
            Utils.checkNotNull(title, "title == null");
            // The constructor repeats the null checks on all fields, so a bad value that got past
            // the builder still fails before the mutation exists.
            return new UpdateServiceHistoryMutation(serviceId, token, title, comment, type, content, price, carId, mileage, dealerIds, customType, files, fileDocuments, status);
        }
    }

    /**
     * Fallback shape of the update result, used by Update.Mapper when the result's type is not
     * ValidationErrorsList; it keeps only the type name, because the query selects nothing else
     * for such types.
     */
    public static class AsPersonalServiceHistoryValidationErrorsType implements Update {
        /**
         * __typename is marked required (false), so the reader expects a value and the constructor
         * rejects null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
        };

        final @NotNull String __typename;

        public AsPersonalServiceHistoryValidationErrorsType(@NotNull String __typename) {
            // A null type name throws here, which makes a reply missing __typename fail at mapping
            // time.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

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
                        +                       "__typename=" + __typename
                        +                       "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateServiceHistoryMutation.AsPersonalServiceHistoryValidationErrorsType) {
                UpdateServiceHistoryMutation.AsPersonalServiceHistoryValidationErrorsType that =
                        (UpdateServiceHistoryMutation.AsPersonalServiceHistoryValidationErrorsType) o;
                // Equality rests on the type name alone, since that is the only field.
                return ((this.__typename.equals(that.__typename)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with __typename "A", whose hash is 65: h becomes 1000003, then 1000003 XOR
            // 65 = 999938, which is cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Reads only __typename; any other keys in the JSON object are ignored.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateServiceHistoryMutation.AsPersonalServiceHistoryValidationErrorsType> {
            @Override
            public UpdateServiceHistoryMutation.AsPersonalServiceHistoryValidationErrorsType map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                return new UpdateServiceHistoryMutation.AsPersonalServiceHistoryValidationErrorsType(__typename);
            }
        }
    }

    /**
     * One validation problem reported by the server: the field it concerns, which may be null, and
     * a list of message strings, which may also be null.
     */
    public static class Error {
        /**
         * Field order here matches the index used by the marshaller and the mapper: 0 for
         * __typename, 1 for field, 2 for messages.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),

                ResponseField.forString("field", "field", null, true, Collections.<Condition>emptyList()),

                ResponseField.forList("messages", "messages", null, true, Collections.<Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String field;

        final @Nullable List<String> messages;

        public Error(@NotNull String __typename, @Nullable String field,
                     @Nullable List<String> messages) {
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
                    // Each list item is cast to String before writing, which holds because the
                    // mapper builds messages only from readString results.
                    writer.writeList($responseFields[2], messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeString((String) $item);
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
                        +                       "__typename=" + __typename + ", "
                        +                       "field=" + field + ", "
                        +                       "messages=" + messages
                        +                       "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateServiceHistoryMutation.Error) {
                UpdateServiceHistoryMutation.Error that =
                        (UpdateServiceHistoryMutation.Error) o;
                // Compares all three fields, treating two nulls as equal for the optional ones.
                return ((this.__typename.equals(that.__typename)))
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field multiplies by 1000003 and XORs its hash, and int overflow simply wraps. A
            // null field adds 0 but the multiply still happens: with __typename "A" and field
            // null, h is 999938 after the first step and 999938 × 1000003 wrapped to int, which is
            // -786380154, after the second.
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

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Reads the three fields in declaration order and builds an Error; a missing __typename
         * makes the constructor throw.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateServiceHistoryMutation.Error> {
            @Override
            public UpdateServiceHistoryMutation.Error map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String field = reader.readString($responseFields[1]);
                // Each list element is read as a string; if the messages value is null, the reader
                // returns null and messages stays null.
                final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new UpdateServiceHistoryMutation.Error(__typename, field, messages);
            }
        }
    }

    /**
     * The update result when the server reports validation problems: the type name plus an
     * optional list of Error objects.
     */
    public static class AsValidationErrorsList implements Update {
        /**
         * errors is optional (true), so a null list in the reply is accepted.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),

                ResponseField.forList("errors", "errors", null, true, Collections.<Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable List<UpdateServiceHistoryMutation.Error> errors;

        public AsValidationErrorsList(@NotNull String __typename,
                                      @Nullable List<UpdateServiceHistoryMutation.Error> errors) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.errors = errors;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable List<UpdateServiceHistoryMutation.Error> errors() {
            return this.errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each element is cast to Error and written through its own marshaller,
                    // matching how the mapper builds the list.
                    writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                // A null element would fail at this cast's method call; the mapper
                                // fills the list only with Error objects from readObject.
                                listItemWriter.writeObject(((UpdateServiceHistoryMutation.Error) $item).marshaller());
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
                        +                       "__typename=" + __typename + ", "
                        +                       "errors=" + errors
                        +                       "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateServiceHistoryMutation.AsValidationErrorsList) {
                UpdateServiceHistoryMutation.AsValidationErrorsList that =
                        (UpdateServiceHistoryMutation.AsValidationErrorsList) o;
                // List equality is element by element in order, using Error.equals.
                return ((this.__typename.equals(that.__typename)))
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

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds one Error.Mapper and reuses it for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateServiceHistoryMutation.AsValidationErrorsList> {
            final UpdateServiceHistoryMutation.Error.Mapper errorFieldMapper = new UpdateServiceHistoryMutation.Error.Mapper();

            @Override
            public UpdateServiceHistoryMutation.AsValidationErrorsList map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list element is read as a nested object and mapped by errorFieldMapper,
                // keeping the server's order.
                final List<UpdateServiceHistoryMutation.Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<UpdateServiceHistoryMutation.Error>() {
                    @Override
                    public UpdateServiceHistoryMutation.Error read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateServiceHistoryMutation.Error>() {
                            @Override
                            public UpdateServiceHistoryMutation.Error read(ResponseReader reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new UpdateServiceHistoryMutation.AsValidationErrorsList(__typename, errors);
            }
        }
    }

    /**
     * Common type of the two possible update results, so PersonalServiceHistory can hold either
     * one and marshal it without knowing which.
     */
    public interface Update {
        @NotNull String __typename();

        ResponseFieldMarshaller marshaller();

        final class Mapper implements ResponseFieldMapper<Update> {
            /**
             * One fragment entry whose type condition names ValidationErrorsList; the reader uses
             * it to decide whether the AsValidationErrorsList fields apply to the object being
             * read.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
                            Condition.typeCondition(new String[] {
                                    "ValidationErrorsList"
                            })
                    }))
            };

            /**
             * Both mappers are made once per Update.Mapper and reused across calls.
             */
            final AsValidationErrorsList.Mapper asValidationErrorsListFieldMapper = new AsValidationErrorsList.Mapper();

            final AsPersonalServiceHistoryValidationErrorsType.Mapper asPersonalServiceHistoryValidationErrorsTypeFieldMapper = new AsPersonalServiceHistoryValidationErrorsType.Mapper();

            @Override
            public Update map(ResponseReader reader) {
                // readFragment returns null when the object's __typename does not meet the type
                // condition, and in that case the ObjectReader is not called.
                AsValidationErrorsList asValidationErrorsList = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsValidationErrorsList>() {
                    @Override
                    public AsValidationErrorsList read(ResponseReader reader) {
                        return asValidationErrorsListFieldMapper.map(reader);
                    }
                });
                // A match returns at once, so the fallback mapper never runs for a
                // ValidationErrorsList.
                if (asValidationErrorsList != null) {
                    return asValidationErrorsList;
                }
                // Any other type name, whatever it is, becomes an
                // AsPersonalServiceHistoryValidationErrorsType that records only that name.
                return asPersonalServiceHistoryValidationErrorsTypeFieldMapper.map(reader);
            }
        }
    }

    /**
     * The personalServiceHistory object of the reply: its type name and the optional result of the
     * update call.
     */
    public static class PersonalServiceHistory {
        /**
         * The argument map for update has 14 entries, the size given to the builder. Each entry of
         * kind Variable names a key of Variables.valueMap, so the variableName values must stay in
         * step with the keys Variables uses. When an optional variable is absent from that map,
         * its argument has no value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),

                ResponseField.forObject("update", "update", new UnmodifiableMapBuilder<String, Object>(14)
                        .put("comment", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "comment")
                                .build())
                        .put("content", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "content")
                                .build())
                        .put("custom_type", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "customType")
                                .build())
                        .put("dealer_ids", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dealerIds")
                                .build())
                        .put("files", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "files")
                                .build())
                        .put("filesDocument", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "fileDocuments")
                                .build())
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "serviceId")
                                .build())
                        .put("mileage", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "mileage")
                                .build())
                        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "token")
                                .build())
                        .put("title", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "title")
                                .build())
                        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "type")
                                .build())
                        .put("price", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "price")
                                .build())
                        .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "carId")
                                .build())
                        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "status")
                                .build())
                        .build(), true, Collections.<Condition>emptyList())
        };

        /**
         * Required; the constructor rejects null, as in the other response types.
         */
        final @NotNull String __typename;

        /**
         * Null when the server returns no update result; otherwise it is one of the two Update
         * implementations.
         */
        final @Nullable UpdateServiceHistoryMutation.Update update;

        public PersonalServiceHistory(@NotNull String __typename,
                                      @Nullable UpdateServiceHistoryMutation.Update update) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.update = update;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable UpdateServiceHistoryMutation.Update update() {
            return this.update;
        }

        /**
         * Writes __typename first and then the update result. The result is written through its
         * own marshaller, so the concrete Update class decides which fields are written.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Which marshaller runs depends on the concrete type chosen by Update.Mapper
                    // at parse time.
                    writer.writeObject($responseFields[1], update != null ? update.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PersonalServiceHistory{"
                        +                       "__typename=" + __typename + ", "
                        +                       "update=" + update
                        +                       "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateServiceHistoryMutation.PersonalServiceHistory) {
                UpdateServiceHistoryMutation.PersonalServiceHistory that =
                        (UpdateServiceHistoryMutation.PersonalServiceHistory) o;
                // Delegates to the equals of the concrete Update class, so results of different
                // classes are never equal.
                return ((this.__typename.equals(that.__typename)))
                        && ((this.update == null) ? (that.update == null) : this.update.equals(that.update));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same lazy scheme as the other classes: the type name's hash is mixed in first, then
            // the update's hash, or 0 when update is null.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (update == null) ? 0 : update.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Created by Data.Mapper; it holds the Update.Mapper that chooses between the two result
         * shapes.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateServiceHistoryMutation.PersonalServiceHistory> {
            final UpdateServiceHistoryMutation.Update.Mapper updateFieldMapper = new UpdateServiceHistoryMutation.Update.Mapper();

            @Override
            public UpdateServiceHistoryMutation.PersonalServiceHistory map(ResponseReader reader) {
                // Read by index 0, matching the order of $responseFields; a missing value makes
                // the constructor throw.
                final String __typename = reader.readString($responseFields[0]);
                // A null update in the JSON gives a null field without calling updateFieldMapper;
                // an object is handed to Update.Mapper, which picks the concrete type.
                final UpdateServiceHistoryMutation.Update update = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateServiceHistoryMutation.Update>() {
                    @Override
                    public UpdateServiceHistoryMutation.Update read(ResponseReader reader) {
                        return updateFieldMapper.map(reader);
                    }
                });
                return new UpdateServiceHistoryMutation.PersonalServiceHistory(__typename, update);
            }
        }
    }
}
