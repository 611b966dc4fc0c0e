/*
 * Describes one GraphQL query, SumsPersonalExpensesByGroup, for the Apollo client: the request
 * text, its variables, and how the JSON response is read into typed objects and written back out.
 * Callers set a required token and optional integer filters through Builder; build() creates a
 * Variables snapshot that both the valueMap and the request-body marshaller read. On a response,
 * parse hands the stream to SimpleOperationResponseParser with Data.Mapper. Data.Mapper reads the
 * list, SumsPersonalExpensesByGroup.Mapper reads each item's __typename, and Fragments.Mapper
 * reads the shared CategoriesExpenseFragment fields from that same JSON object. Each marshaller
 * writes fields in the same order the mappers read them.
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

import ru.melrelix.android.fragment.CategoriesExpenseFragment;

public final class SumsPersonalExpensesByGroupQuery implements Query<SumsPersonalExpensesByGroupQuery.Data, SumsPersonalExpensesByGroupQuery.Data, SumsPersonalExpensesByGroupQuery.Variables> {
    /**
     * Opaque identifier, returned as is by operationId().
     */
    public static final String OPERATION_ID = "c042fefec72bcb0e1a4abb9a35ee208ddf150d6014b7755ae73b49944d9b35c6";

    /**
     * The fragment definition is included in the same document because the query's selection
     * spreads it; minify strips the layout whitespace before the text is sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query SumsPersonalExpensesByGroup($token: String!, $personal_car_id: Int, $dateStart: Int, $dateEnd: Int, $category: Int) {\n"
                    + "  sumsPersonalExpensesByGroup(token: $token, personal_car_id: $personal_car_id, dateStart: $dateStart, dateEnd: $dateEnd, category: $category) {\n"
                    + "    __typename\n"
                    + "    ...CategoriesExpenseFragment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment CategoriesExpenseFragment on CategoriesExpense {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  title\n"
                    + "  color\n"
                    + "  sum\n"
                    + "}"
    );

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SumsPersonalExpensesByGroup";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body and valueMap from
     * this instance sees the same values.
     */
    private final SumsPersonalExpensesByGroupQuery.Variables variables;

    /**
     * Each optional filter is an Input wrapper rather than a bare Integer, so "not sent" (absent)
     * can be told apart from "sent as null"; the wrapper itself must not be null.
     */
    public SumsPersonalExpensesByGroupQuery(String token, Input<Integer> personal_car_id,
                                            Input<Integer> dateStart, Input<Integer> dateEnd,
                                            Input<Integer> category) {
        Utils.checkNotNull(token, "token == null");
        Utils.checkNotNull(personal_car_id, "personal_car_id == null");
        Utils.checkNotNull(dateStart, "dateStart == null");
        Utils.checkNotNull(dateEnd, "dateEnd == null");
        Utils.checkNotNull(category, "category == null");
        // Variables is built only after all five checks pass, so it can rely on token and each
        // Input wrapper being non-null.
        variables = new SumsPersonalExpensesByGroupQuery.Variables(token, personal_car_id, dateStart, dateEnd, category);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SumsPersonalExpensesByGroupQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SumsPersonalExpensesByGroupQuery.Data> responseFieldMapper() {
        // A fresh mapper is returned on each call; the mapper tree holds its child mappers as
        // fields.
        return new SumsPersonalExpensesByGroupQuery.Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Response<SumsPersonalExpensesByGroupQuery.Data> parse(BufferedSource source, ScalarTypeAdapters adapters)
            throws IOException {
        // Both ByteString overloads and the adapter-free overloads end up here, and the parser
        // drives responseFieldMapper() over the JSON.
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @Override
    public Response<SumsPersonalExpensesByGroupQuery.Data> parse(ByteString byteString, ScalarTypeAdapters adapters)
            throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
        return parse(new Buffer().write(byteString), adapters);
    }

    @Override
    public Response<SumsPersonalExpensesByGroupQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<SumsPersonalExpensesByGroupQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        // Same defaults as the no-argument overload: autoPersistQueries false and
        // withQueryDocument true, so the full query text goes into the body.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets callers choose persisted-query mode and whether to omit the document; the arguments are
     * passed through in this order.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and not shared; each setter returns this for chaining, and build() copies the
     * current values into a new query.
     */
    public final static class Builder {
        private String token;
        /**
         * Filters start absent, so a filter the caller never sets is left out of both valueMap and
         * the request body.
         */
        private Input<Integer> personal_car_id = Input.absent();
        private Input<Integer> dateStart = Input.absent();
        private Input<Integer> dateEnd = Input.absent();
        private Input<Integer> category = Input.absent();

        Builder() {
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null, so calling
         * personal_car_id(null) sends an explicit null rather than leaving the variable out.
         */
        public Builder personal_car_id(Integer personal_car_id) {
            this.personal_car_id = Input.fromNullable(personal_car_id);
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

        public Builder category(Integer category) {
            this.category = Input.fromNullable(category);
            return this;
        }

        /**
         * The *Input setters take a ready Input, for example Input.absent() to unset a filter
         * again; a null wrapper is rejected at once.
         */
        public Builder personal_car_idInput(Input<Integer> personal_car_id) {
            this.personal_car_id = Utils.checkNotNull(personal_car_id, "personal_car_id == null");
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

        public Builder categoryInput(Input<Integer> category) {
            this.category = Utils.checkNotNull(category, "category == null");
            return this;
        }

        /**
         * token is the only required value; build() fails here if token() was never called or was
         * given null.
         */
        public SumsPersonalExpensesByGroupQuery build() {
            Utils.checkNotNull(token, "token == null");
            return new SumsPersonalExpensesByGroupQuery(token, personal_car_id, dateStart, dateEnd, category);
        }
    }

    /**
     * Immutable once built. Its valueMap and marshaller agree on which keys appear: token always,
     * and each optional filter only when its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        private final String token;
        private final Input<Integer> personal_car_id;
        private final Input<Integer> dateStart;
        private final Input<Integer> dateEnd;
        private final Input<Integer> category;

        /**
         * LinkedHashMap keeps insertion order, so keys come out as token, personal_car_id,
         * dateStart, dateEnd, category, skipping absent ones; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String token, Input<Integer> personal_car_id, Input<Integer> dateStart,
                  Input<Integer> dateEnd, Input<Integer> category) {
            this.token = token;
            this.personal_car_id = personal_car_id;
            this.dateStart = dateStart;
            this.dateEnd = dateEnd;
            this.category = category;
            this.valueMap.put("token", token);
            // Example: builder().token("t").dateStart(5).build() yields {token=t, dateStart=5},
            // while dateStart(null) would add a dateStart key with a null value.
            if (personal_car_id.defined) {
                this.valueMap.put("personal_car_id", personal_car_id.value);
            }
            if (dateStart.defined) {
                this.valueMap.put("dateStart", dateStart.value);
            }
            if (dateEnd.defined) {
                this.valueMap.put("dateEnd", dateEnd.value);
            }
            if (category.defined) {
                this.valueMap.put("category", category.value);
            }
        }

        public String token() {
            return token;
        }

        public Input<Integer> personal_car_id() {
            return personal_car_id;
        }

        public Input<Integer> dateStart() {
            return dateStart;
        }

        public Input<Integer> dateEnd() {
            return dateEnd;
        }

        public Input<Integer> category() {
            return category;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables behind the
         * marshaller's back.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes the same defined-only set as valueMap, in the same order; the two checks
                // must be changed together or the body and map would disagree.
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("token", token);
                    if (personal_car_id.defined) {
                        writer.writeInt("personal_car_id", personal_car_id.value);
                    }
                    if (dateStart.defined) {
                        writer.writeInt("dateStart", dateStart.value);
                    }
                    if (dateEnd.defined) {
                        writer.writeInt("dateEnd", dateEnd.value);
                    }
                    if (category.defined) {
                        writer.writeInt("category", category.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response; holds the single top-level list field, which the schema marks
     * optional, so the list can be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Arguments are stored as Variable references by name, not as literal values, so they are
         * looked up in the operation's variables; the true flag marks the list as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("sumsPersonalExpensesByGroup", "sumsPersonalExpensesByGroup", new UnmodifiableMapBuilder<String, Object>(5)
                        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "token")
                                .build())
                        .put("personal_car_id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "personal_car_id")
                                .build())
                        .put("dateStart", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dateStart")
                                .build())
                        .put("dateEnd", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "dateEnd")
                                .build())
                        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "category")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null when the server returns null for the field; equals, hashCode and toString
         * all guard for that.
         */
        final List<SumsPersonalExpensesByGroup> sumsPersonalExpensesByGroup;

        public Data(List<SumsPersonalExpensesByGroup> sumsPersonalExpensesByGroup) {
            this.sumsPersonalExpensesByGroup = sumsPersonalExpensesByGroup;
        }

        public List<SumsPersonalExpensesByGroup> sumsPersonalExpensesByGroup() {
            return this.sumsPersonalExpensesByGroup;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each element becomes a nested object written by its own marshaller,
                    // mirroring how Data.Mapper reads each item with readObject.
                    writer.writeList($responseFields[0], sumsPersonalExpensesByGroup, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // ListWriter hands over a raw List, so the cast restores the element
                            // type; the list only ever holds values built by Data.Mapper or passed
                            // to the constructor.
                            for (SumsPersonalExpensesByGroup $item : (List<SumsPersonalExpensesByGroup>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override public String toString() {
            // Built once and cached; the volatile field makes a finished string visible to other
            // threads, and a race only computes the same string twice.
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "sumsPersonalExpensesByGroup=" + sumsPersonalExpensesByGroup
                        + "}";
            }
            return this.$toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.sumsPersonalExpensesByGroup == null) ? (that.sumsPersonalExpensesByGroup == null)
                        : this.sumsPersonalExpensesByGroup.equals(that.sumsPersonalExpensesByGroup));
            }
            return false;
        }

        /**
         * Example: a null list gives h = 1 * 1000003 = 1000003, XOR 0 = 1000003; otherwise it is
         * 1000003 XOR the list's hashCode. The result is cached after the first call.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (sumsPersonalExpensesByGroup == null) ? 0 : sumsPersonalExpensesByGroup.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Caches shared by toString and hashCode; $hashCodeMemoized is set after $hashCode, so a
         * reader that sees true also sees the stored hash.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Reads the list from $responseFields[0] and delegates each element to one
         * SumsPersonalExpensesByGroup.Mapper that is reused across items.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final SumsPersonalExpensesByGroup.Mapper sumsPersonalExpensesByGroupFieldMapper = new SumsPersonalExpensesByGroup.Mapper();
            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per JSON element, and each call opens that
                // element as an object before mapping it.
                final List<SumsPersonalExpensesByGroup> sumsPersonalExpensesByGroup = reader.readList($responseFields[0], new ResponseReader.ListReader<SumsPersonalExpensesByGroup>() {
                    @Override
                    public SumsPersonalExpensesByGroup read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SumsPersonalExpensesByGroup>() {
                            @Override
                            public SumsPersonalExpensesByGroup read(ResponseReader reader) {
                                return sumsPersonalExpensesByGroupFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(sumsPersonalExpensesByGroup);
            }
        }
    }

    /**
     * One list element: its GraphQL __typename plus the fragment fields, which are held in a
     * separate Fragments object rather than as direct fields.
     */
    public static class SumsPersonalExpensesByGroup {
        /**
         * Only index 0 is read and written by the code shown.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        public SumsPersonalExpensesByGroup(String __typename, Fragments fragments) {
            // The typename field is declared non-optional, so a null here fails construction
            // rather than producing a partial item.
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
                    // The fragment's fields are written into the same writer right after
                    // __typename, so they land in the same JSON object, matching how the mapper
                    // reads them.
                    final ResponseFieldMarshaller fragmentsFieldMarshaller = fragments.marshaller();
                    fragmentsFieldMarshaller.marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if (this.$toString == null) {
                this.$toString = "SumsPersonalExpensesByGroup{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SumsPersonalExpensesByGroup) {
                SumsPersonalExpensesByGroup that = (SumsPersonalExpensesByGroup) o;
                // No null guards are needed here because the constructor rejects null __typename
                // and fragments.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Each field is mixed in turn, and int overflow wraps silently: h = ((1000003 XOR
         * typenameHash) * 1000003) XOR fragmentsHash.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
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

        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Holds the typed fragment for this element; categoriesExpenseFragment may be null, which
         * every method here checks for.
         */
        public static class Fragments {
            final CategoriesExpenseFragment categoriesExpenseFragment;

            public Fragments(CategoriesExpenseFragment categoriesExpenseFragment) {
                this.categoriesExpenseFragment = categoriesExpenseFragment;
            }

            public CategoriesExpenseFragment categoriesExpenseFragment() {
                return this.categoriesExpenseFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {

                        // When no fragment was read, nothing is written, so a round trip keeps
                        // only __typename for that element.
                        if (categoriesExpenseFragment != null) {
                            final ResponseFieldMarshaller $categoriesExpenseFragmentMarshaller = categoriesExpenseFragment.marshaller();
                            writer.writeFragment($categoriesExpenseFragmentMarshaller);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "categoriesExpenseFragment=" + categoriesExpenseFragment
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Two Fragments with null fragments are equal; a null and a non-null fragment
                    // are not.
                    return ((this.categoriesExpenseFragment == null) ? (that.categoriesExpenseFragment == null)
                            : this.categoriesExpenseFragment.equals(that.categoriesExpenseFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (categoriesExpenseFragment == null) ? 0 : categoriesExpenseFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            private volatile String $toString;
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;

            /**
             * Reads the fragment from the same reader as the enclosing element, so the fragment
             * mapper sees __typename and the CategoriesExpense fields of one object.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The type condition limits this fragment to objects whose __typename is
                 * CategoriesExpense, matching the "on CategoriesExpense" clause in QUERY_DOCUMENT.
                 */
                final static ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CategoriesExpense"})))
                };
                final CategoriesExpenseFragment.Mapper categoriesExpenseFragmentFieldMapper = new CategoriesExpenseFragment.Mapper();
                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment applies the type condition above; the resulting fragment is
                    // passed unchanged into Fragments, which accepts null.
                    final CategoriesExpenseFragment categoriesExpenseFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoriesExpenseFragment>() {
                        @Override
                        public CategoriesExpenseFragment read(ResponseReader reader) {
                            return categoriesExpenseFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(categoriesExpenseFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SumsPersonalExpensesByGroup> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            public SumsPersonalExpensesByGroup map(ResponseReader reader) {
                // __typename is read first, then the fragment mapper reads its own fields from the
                // same object; the constructor then rejects a null for either.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SumsPersonalExpensesByGroup(__typename, fragments);
            }
        }
    }
}
