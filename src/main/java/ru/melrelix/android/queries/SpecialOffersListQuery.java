/*
 * Describes one paged GraphQL query for special offers and turns its JSON response into immutable
 * Java objects. A caller builds the query with a page number and page size, either directly or
 * through the builder. The query then serves its document, identifier, name and variables to the
 * Apollo runtime, which writes the request body. The response is parsed by the nested mappers:
 * Data reads a list, each item is read as a SpecialOffer, and its Fragments holds the shared
 * SpecialOfferShort fields. Every parse path ends in SimpleOperationResponseParser, which is
 * handed this query and so uses its responseFieldMapper.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melrelix.android.fragment.SpecialOfferShort;

public final class SpecialOffersListQuery implements Query<SpecialOffersListQuery.Data, SpecialOffersListQuery.Data, SpecialOffersListQuery.Variables> {
    /**
     * Returned by operationId(); the request composer only needs it when automatic persisted
     * queries are asked for, which the two shorter composeRequestBody overloads never do.
     */
    public static final String OPERATION_ID = "644ca496b8b2fd9c562d3db812a5eb423aa5cfacbcbb6736583e0886b27d8cf9";

    /**
     * Only page and pageSize are variables; status is fixed at 1 inside the text, so changing it
     * means editing both this string and the matching argument in Data.$responseFields. Both
     * fragment definitions are included because SpecialOfferShort spreads File, and the server
     * needs every fragment used in the document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            ""
                    + "query SpecialOffersList($page: Int!, $pageSize: Int!) {\n"
                    + "  specialOffers(page: $page, pageSize: $pageSize, status: 1) {\n"
                    + "    __typename\n"
                    + "    ...SpecialOfferShort\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment SpecialOfferShort on SpecialOffer {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  title\n"
                    + "  type\n"
                    + "  app_content\n"
                    + "  app_content_type\n"
                    + "  short_title\n"
                    + "  begin_date\n"
                    + "  url\n"
                    + "  image {\n"
                    + "    __typename\n"
                    + "    ...File\n"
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
     * The name must match the operation name in QUERY_DOCUMENT, "SpecialOffersList".
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        @NotNull
        public String name() {
            return "SpecialOffersList";
        }
    };

    private final SpecialOffersListQuery.Variables variables;

    /**
     * Neither value is checked here, so zero or negative pages are passed to the server as given.
     */
    public SpecialOffersListQuery(int page, int pageSize) {
        variables = new SpecialOffersListQuery.Variables(page, pageSize);
    }

    @Override
    @NotNull
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    @NotNull
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public SpecialOffersListQuery.Variables variables() {
        return variables;
    }

    /**
     * Data is both the raw and the wrapped result type, so the data is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    @NotNull
    public ResponseFieldMapper<SpecialOffersListQuery.Data> responseFieldMapper() {
        // A new mapper is made on every call; it is the entry point the response parser uses to
        // build Data from the response's "data" object.
        return new Data.Mapper();
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that every ByteString overload ends in the
        // BufferedSource overload above.
        return this.parse((new Buffer()).write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Falls back to the default adapters, which cover only built-in scalars; this query's
        // variables are plain ints and need nothing more.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // false disables persisted-query extensions and true includes the full document, so the
        // body carries QUERY_DOCUMENT rather than relying on OPERATION_ID alone.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unset fields keep Java's default of 0, so build() without page() or pageSize() sends page 0
     * and pageSize 0.
     */
    public static final class Builder {
        private int page;

        private int pageSize;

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

        public SpecialOffersListQuery build() {
            return new SpecialOffersListQuery(page, pageSize);
        }
    }

    /**
     * Keeps each value twice: as typed fields, which the marshaller writes into the request, and
     * in valueMap, which Data.$responseFields resolves its variable references against by name.
     */
    public static final class Variables extends Operation.Variables {
        private final int page;

        private final int pageSize;

        /**
         * A LinkedHashMap keeps page before pageSize, the order in which the constructor inserts
         * them; transient leaves it out of Java serialization.
         */
        private transient final Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int page, int pageSize) {
            this.page = page;
            this.pageSize = pageSize;
            this.valueMap.put("page", page);
            this.valueMap.put("pageSize", pageSize);
        }

        public int page() {
            return page;
        }

        public int pageSize() {
            return pageSize;
        }

        @Override
        @NotNull
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the keys "page" and "pageSize" that the response
            // fields refer to cannot be removed or replaced from outside.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        @NotNull
        public InputFieldMarshaller marshaller() {
            // The names written here must match $page and $pageSize in QUERY_DOCUMENT, or the
            // server will reject the request for missing required variables.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("page", page);
                    writer.writeInt("pageSize", pageSize);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The single specialOffers field is a list; its page and pageSize arguments refer to
         * variables by name, and status is the literal 1 from the document. The true flag marks
         * the field optional, which is why specialOffers may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forList("specialOffers", "specialOffers", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
                        .put("pageSize", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pageSize").build())
                        .put("status", 1)
                        .build(), true, Collections.<ResponseField.Condition> emptyList())
        };

        @Nullable
        final List<SpecialOffer> specialOffers;

        /**
         * These three caches are filled lazily on first use; volatile makes a filled value visible
         * to other threads, and the fields they are built from are final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<SpecialOffer> specialOffers) {
            this.specialOffers = specialOffers;
        }

        @Nullable
        public List<SpecialOffer> specialOffers() {
            return this.specialOffers;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each item is written as a nested object through its own marshaller, the
                    // mirror image of how Data.Mapper reads it.
                    writer.writeList($responseFields[0], specialOffers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            //noinspection unchecked
                            for (SpecialOffersListQuery.SpecialOffer specialOffer : (List<SpecialOffersListQuery.SpecialOffer>) items) {
                                listItemWriter.writeObject(specialOffer.marshaller());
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
                        + "specialOffers=" + specialOffers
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
                // Two Data objects are equal when both lists are null or the lists are equal
                // element by element, which relies on SpecialOffer.equals.
                return (this.specialOffers == null) ? (that.specialOffers == null) : this.specialOffers.equals(that.specialOffers);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The separate flag tells "not computed yet" apart from a computed hash that happens
            // to be 0, so a zero result is still cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                // With a null list this gives 1 * 1000003 ^ 0 = 1000003, so every Data with no
                // offers shares that hash, matching equals.
                h *= 1000003;
                h ^= (specialOffers == null) ? 0 : specialOffers.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One SpecialOffer mapper is created per Data mapper and reused for every list item.
             */
            final SpecialOffersListQuery.SpecialOffer.Mapper specialOfferFieldMapper = new SpecialOffersListQuery.SpecialOffer.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the item reader once per JSON element and returns null when the
                // field is null, which Data accepts.
                final List<SpecialOffer> specialOffers = reader.readList($responseFields[0], new ResponseReader.ListReader<SpecialOffer>() {
                    @Override
                    public SpecialOffersListQuery.SpecialOffer read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<SpecialOffer>() {
                            @Override
                            public SpecialOffersListQuery.SpecialOffer read(ResponseReader reader) {
                                return specialOfferFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(specialOffers);
            }
        }
    }

    public static class SpecialOffer {
        /**
         * Only index 0 is used by the reader and writer below, so __typename is read and written
         * exactly once per offer.
         */
        static final ResponseField[] $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        private final SpecialOffersListQuery.SpecialOffer.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public SpecialOffer(@NotNull String __typename, @NotNull SpecialOffersListQuery.SpecialOffer.Fragments fragments) {
            // Both arguments are required; a null __typename or fragments fails here with the
            // given message instead of later in equals or hashCode.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public SpecialOffersListQuery.SpecialOffer.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment's fields are written onto the same writer after __typename, so
                    // they land flat in the same JSON object, not nested under a fragment key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SpecialOffer{"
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
            if (o instanceof SpecialOffer) {
                SpecialOffer that = (SpecialOffer) o;
                // Both fields are guaranteed non-null by the constructor, so equals is called on
                // them directly without null checks.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Example: the hash is ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
                // fragments.hashCode(); int multiplication wraps on overflow, which keeps the
                // result a plain int.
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
            @Nullable
            final SpecialOfferShort specialOfferShort;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@Nullable SpecialOfferShort specialOfferShort) {
                this.specialOfferShort = specialOfferShort;
            }

            @Nullable
            public SpecialOfferShort specialOfferShort() {
                return this.specialOfferShort;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // A null fragment writes nothing, leaving just __typename in the output
                        // object.
                        if (specialOfferShort != null) {
                            writer.writeFragment(specialOfferShort.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "specialOfferShort=" + specialOfferShort
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.specialOfferShort == null) ? (that.specialOfferShort == null) : this.specialOfferShort.equals(that.specialOfferShort);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (specialOfferShort == null) ? 0 : specialOfferShort.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<SpecialOffersListQuery.SpecialOffer.Fragments> {
                /**
                 * The type condition limits the fragment to objects whose __typename is
                 * "SpecialOffer"; for any other type the reader returns null and no fragment
                 * fields are read.
                 */
                static final ResponseField[] $responseFields = new ResponseField[] {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                                ResponseField.Condition.typeCondition(new String[] {
                                        "SpecialOffer"
                                })
                        }))
                };

                final SpecialOfferShort.Mapper specialOfferShortFieldMapper = new SpecialOfferShort.Mapper();

                @Override
                public SpecialOffersListQuery.SpecialOffer.Fragments map(ResponseReader reader) {
                    // Reads from the same reader as the enclosing object, since the fragment's
                    // fields sit beside __typename in the response rather than in a sub-object.
                    SpecialOfferShort specialOfferShort = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SpecialOfferShort>() {
                        @Override
                        public SpecialOfferShort read(ResponseReader reader) {
                            return specialOfferShortFieldMapper.map(reader);
                        }
                    });
                    return new SpecialOffersListQuery.SpecialOffer.Fragments(specialOfferShort);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SpecialOffersListQuery.SpecialOffer> {
            final SpecialOffersListQuery.SpecialOffer.Fragments.Mapper fragmentsFieldMapper = new SpecialOffersListQuery.SpecialOffer.Fragments.Mapper();

            @Override
            public SpecialOffersListQuery.SpecialOffer map(ResponseReader reader) {
                // __typename is read before the fragment, because the fragment's type condition is
                // checked against this object's type name.
                String __typename = reader.readString($responseFields[0]);
                // The same reader is passed on, so the fragment mapper reads the remaining fields
                // of this one JSON object.
                SpecialOffersListQuery.SpecialOffer.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new SpecialOffersListQuery.SpecialOffer(__typename, fragments);
            }
        }
    }
}
