/*
 * Models one car record from a GraphQL response as a tree of value objects and converts it in both
 * directions. Reading starts at Mapper.map, which pulls each top-level field from a ResponseReader
 * and hands nested objects to the mappers of CarModel (then Image and its File fragment), Campaign
 * (then Campaign1) and CarVersion (then Engine with Handbook, and Specification with Handbook1).
 * Writing walks the same tree through each class's marshaller(). In every class, the static
 * $responseFields array is the schema both directions share, addressed by position. toString and
 * hashCode are computed on first use and cached per instance.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements GraphqlFragment so an enclosing operation can embed this data through marshaller().
 * Every field is final and assigned only in the constructor. Only __typename must be present; any
 * other field may be null when the response omits or nulls it.
 */
public class PersonalCarSmallData implements GraphqlFragment {

    /**
     * GraphQL text of the selection this class models. The names and nesting here must stay in
     * step with the $responseFields arrays below, because the mappers read only those names. The
     * image selection spreads a fragment named File, which Image.Fragments reads through
     * File.Mapper rather than as ordinary fields.
     */
    public static final String FRAGMENT_DEFINITION = "fragment PersonalCarSmallData on PersonalCar {\n" +
            "  __typename\n" +
            "  id\n" +
            "  vin\n" +
            "  title\n" +
            "  model_id\n" +
            "  year_of_issue\n" +
            "  mileage\n" +
            "  carModel {\n" +
            "    __typename\n" +
            "    title\n" +
            "    image {\n" +
            "      __typename\n" +
            "      ...File\n" +
            "    }\n" +
            "  }\n" +
            "  campaigns {\n" +
            "    __typename\n" +
            "    id\n" +
            "    campaign {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "      slug\n" +
            "      body\n" +
            "      created_at\n" +
            "    }\n" +
            "  }\n" +
            "  carVersion {\n" +
            "    __typename\n" +
            "    title\n" +
            "    engine {\n" +
            "      __typename\n" +
            "      value\n" +
            "      handbook {\n" +
            "        __typename\n" +
            "        title\n" +
            "        description\n" +
            "      }\n" +
            "    }\n" +
            "    specifications {\n" +
            "      __typename\n" +
            "      id\n" +
            "      value\n" +
            "      handbook {\n" +
            "        __typename\n" +
            "        title\n" +
            "        units\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Type name reported by the server. It is the one top-level field declared non-optional in
     * $responseFields, and the constructor rejects null for it.
     */
    final String __typename;

    /**
     * Boxed Integer, so an absent or null id stays null instead of becoming 0.
     */
    final Integer id;

    final String vin;

    final String title;

    final String model_id;

    final Integer year_of_issue;

    /**
     * Kept as the text that readString returns; nothing here parses it as a number.
     */
    final String mileage;

    /**
     * Nested carModel object, or null when the response carries none.
     */
    final CarModel carModel;

    /**
     * Holds the exact list reference passed to the constructor, filled by the mapper with one
     * Campaign per response element.
     */
    final List<Campaign> campaigns;

    /**
     * Nested carVersion object, or null when absent.
     */
    final CarVersion carVersion;

    /**
     * Position in this array is the contract between marshaller() and Mapper.map: both address
     * entries by index 0 to 9, so inserting or reordering an entry means updating every index in
     * both places. The fourth argument marks optionality and is false only for __typename. No
     * entry takes arguments or conditions.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("model_id", "model_id", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("year_of_issue", "year_of_issue", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("mileage", "mileage", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("carModel", "carModel", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("campaigns", "campaigns", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("carVersion", "carVersion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Parameters follow the order of $responseFields. Nothing is copied or validated except
     * __typename.
     */
    public PersonalCarSmallData(@NotNull String __typename, @Nullable Integer id, @Nullable String vin, @Nullable String title, @Nullable String model_id, @Nullable Integer year_of_issue, @Nullable String mileage, @Nullable CarModel carModel, @Nullable List<Campaign> campaigns, @Nullable CarVersion carVersion) {
        // Fails with the message "__typename == null" when given null, which is how a response
        // lacking the type name surfaces during mapping.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.vin = vin;
        this.title = title;
        this.model_id = model_id;
        this.year_of_issue = year_of_issue;
        this.mileage = mileage;
        this.carModel = carModel;
        this.campaigns = campaigns;
        this.carVersion = carVersion;
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @Nullable
    public Integer id() {
        return this.id;
    }

    @Nullable
    public String vin() {
        return this.vin;
    }

    @Nullable
    public String title() {
        return this.title;
    }

    @Nullable
    public String model_id() {
        return this.model_id;
    }

    @Nullable
    public Integer year_of_issue() {
        return this.year_of_issue;
    }

    @Nullable
    public String mileage() {
        return this.mileage;
    }

    @Nullable
    public CarModel carModel() {
        return this.carModel;
    }

    /**
     * Returns the stored list itself, the same reference the constructor received.
     */
    @Nullable
    public List<Campaign> campaigns() {
        return this.campaigns;
    }

    @Nullable
    public CarVersion carVersion() {
        return this.carVersion;
    }

    /**
     * Each call builds a new marshaller that reads this instance's fields when marshal runs.
     * Fields are written in array order. Nested objects contribute their own marshallers, so
     * writing recurses down the whole tree.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                // __typename is written like any string, but it is never null here because the
                // constructor checked it.
                writer.writeString($responseFields[0], PersonalCarSmallData.this.__typename);
                // writeInt takes the boxed Integer, so a null id is written as null rather than 0.
                writer.writeInt($responseFields[1], PersonalCarSmallData.this.id);
                writer.writeString($responseFields[2], PersonalCarSmallData.this.vin);
                writer.writeString($responseFields[3], PersonalCarSmallData.this.title);
                writer.writeString($responseFields[4], PersonalCarSmallData.this.model_id);
                writer.writeInt($responseFields[5], PersonalCarSmallData.this.year_of_issue);
                writer.writeString($responseFields[6], PersonalCarSmallData.this.mileage);
                // A null carModel is passed as a null marshaller, so the writer records the field
                // as null instead of descending into it.
                writer.writeObject($responseFields[7], PersonalCarSmallData.this.carModel != null ? PersonalCarSmallData.this.carModel.marshaller() : null);
                // The ListWriter is handed the list and writes one object per element through that
                // element's marshaller.
                writer.writeList($responseFields[8], PersonalCarSmallData.this.campaigns, new ResponseWriter.ListWriter() {
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator i = list.iterator();
                        while (i.hasNext()) {
                            // Elements arrive untyped and are cast back to Campaign. Each must be
                            // non-null, since marshaller() is called on it directly.
                            Campaign _item = (Campaign) i.next();
                            listItemWriter.writeObject(_item.marshaller());
                        }

                    }
                });
                // Same null handling as carModel: the writer gets the CarVersion marshaller, or
                // null when there is no carVersion.
                writer.writeObject($responseFields[9], PersonalCarSmallData.this.carVersion != null ? PersonalCarSmallData.this.carVersion.marshaller() : null);
            }
        };
    }

    /**
     * Holds the string built by the first toString call. It is volatile so a string built on one
     * thread is visible to others, and transient so it stays out of any serialized form.
     */
    private transient volatile String $toString;

    /**
     * Builds the string on the first call and returns the cached one afterwards. Two threads
     * calling at once may both build it; the results are equal because the fields are final.
     * Nested objects contribute through their own cached toString.
     */
    public String toString() {
        if (this.$toString == null) {
            // Example: with __typename "PersonalCar" and every other field null, the result starts
            // "PersonalCarSmallData{__typename=PersonalCar, id=null, vin=null" and ends
            // "carVersion=null}".
            this.$toString = "PersonalCarSmallData{__typename=" + this.__typename + ", id=" + this.id + ", vin=" + this.vin + ", title=" + this.title + ", model_id=" + this.model_id + ", year_of_issue=" + this.year_of_issue + ", mileage=" + this.mileage + ", carModel=" + this.carModel + ", campaigns=" + this.campaigns + ", carVersion=" + this.carVersion + "}";
        }

        return this.$toString;
    }

    /**
     * Value equality over all ten fields in declaration order. The reference check short-circuits
     * comparing an instance with itself, and anything that is not a PersonalCarSmallData is
     * unequal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PersonalCarSmallData) {
            PersonalCarSmallData that = (PersonalCarSmallData)o;
            // __typename is compared directly because the constructor guarantees it is non-null.
            // Every other field uses a null-aware check: two nulls match, while null against a
            // value does not. campaigns compares element by element through List.equals, which
            // reaches Campaign.equals.
            return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.vin == null ? that.vin == null : this.vin.equals(that.vin)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.model_id == null ? that.model_id == null : this.model_id.equals(that.model_id)) && (this.year_of_issue == null ? that.year_of_issue == null : this.year_of_issue.equals(that.year_of_issue)) && (this.mileage == null ? that.mileage == null : this.mileage.equals(that.mileage)) && (this.carModel == null ? that.carModel == null : this.carModel.equals(that.carModel)) && (this.campaigns == null ? that.campaigns == null : this.campaigns.equals(that.campaigns)) && (this.carVersion == null ? that.carVersion == null : this.carVersion.equals(that.carVersion));
        } else {
            return false;
        }
    }

    /**
     * A separate flag is needed because 0 is a valid hash result and so cannot stand for "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    /**
     * Folds in exactly the fields that equals compares, so equal instances get equal hashes. Each
     * step multiplies the running value by 1000003 and XORs in the next field's hash, with null
     * adding 0. int overflow simply wraps.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starting at 1, the first multiply yields 1000003 before __typename is mixed in. For
            // a null field the step only multiplies, because XOR with 0 changes nothing.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id == null ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= this.vin == null ? 0 : this.vin.hashCode();
            h *= 1000003;
            h ^= this.title == null ? 0 : this.title.hashCode();
            h *= 1000003;
            h ^= this.model_id == null ? 0 : this.model_id.hashCode();
            h *= 1000003;
            h ^= this.year_of_issue == null ? 0 : this.year_of_issue.hashCode();
            h *= 1000003;
            h ^= this.mileage == null ? 0 : this.mileage.hashCode();
            h *= 1000003;
            h ^= this.carModel == null ? 0 : this.carModel.hashCode();
            h *= 1000003;
            h ^= this.campaigns == null ? 0 : this.campaigns.hashCode();
            h *= 1000003;
            h ^= this.carVersion == null ? 0 : this.carVersion.hashCode();
            // The hash is stored before the volatile flag is set, so a thread that sees the flag
            // as true also sees the finished hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    /**
     * Converts one response object into a PersonalCarSmallData. The three nested mappers are
     * created along with this Mapper and reused for every object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData> {
        final PersonalCarSmallData.CarModel.Mapper carModelFieldMapper = new PersonalCarSmallData.CarModel.Mapper();

        final PersonalCarSmallData.Campaign.Mapper campaignFieldMapper = new PersonalCarSmallData.Campaign.Mapper();

        final PersonalCarSmallData.CarVersion.Mapper carVersionFieldMapper = new PersonalCarSmallData.CarVersion.Mapper();


        public Mapper() {
        }

        /**
         * Reads fields in the order of $responseFields, then builds the instance in one
         * constructor call. That call is where a missing __typename is rejected.
         */
        public PersonalCarSmallData map(ResponseReader reader) {
            // The value read here is not checked at read time; the constructor checks it later.
            String __typename = reader.readString(PersonalCarSmallData.$responseFields[0]);
            // readInt returns a boxed Integer, which stays null when the response gives no id.
            Integer id = reader.readInt(PersonalCarSmallData.$responseFields[1]);
            String vin = reader.readString(PersonalCarSmallData.$responseFields[2]);
            String title = reader.readString(PersonalCarSmallData.$responseFields[3]);
            String model_id = reader.readString(PersonalCarSmallData.$responseFields[4]);
            Integer year_of_issue = reader.readInt(PersonalCarSmallData.$responseFields[5]);
            String mileage = reader.readString(PersonalCarSmallData.$responseFields[6]);
            // readObject hands the callback a reader positioned on the nested carModel object, and
            // the callback delegates to the shared CarModel mapper. Because the field is optional,
            // the result can be null.
            PersonalCarSmallData.CarModel carModel = (PersonalCarSmallData.CarModel)reader.readObject(PersonalCarSmallData.$responseFields[7], new ResponseReader.ObjectReader<PersonalCarSmallData.CarModel>() {
                public PersonalCarSmallData.CarModel read(ResponseReader reader) {
                    return PersonalCarSmallData.Mapper.this.carModelFieldMapper.map(reader);
                }
            });
            // For each element, the ListReader reads one nested object and maps it with the shared
            // Campaign mapper. The raw List cast restores the element type that the generic call
            // loses.
            List<Campaign> campaigns = (List)reader.readList(PersonalCarSmallData.$responseFields[8], new ResponseReader.ListReader<Campaign>() {
                public PersonalCarSmallData.Campaign read(ResponseReader.ListItemReader listItemReader) {
                    return (Campaign)listItemReader.readObject(new ResponseReader.ObjectReader<PersonalCarSmallData.Campaign>() {
                        public PersonalCarSmallData.Campaign read(ResponseReader reader) {
                            return PersonalCarSmallData.Mapper.this.campaignFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Same nested-object pattern as carModel, delegating to the CarVersion mapper.
            PersonalCarSmallData.CarVersion carVersion = (PersonalCarSmallData.CarVersion)reader.readObject(PersonalCarSmallData.$responseFields[9], new ResponseReader.ObjectReader<PersonalCarSmallData.CarVersion>() {
                public PersonalCarSmallData.CarVersion read(ResponseReader reader) {
                    return PersonalCarSmallData.Mapper.this.carVersionFieldMapper.map(reader);
                }
            });
            // Arguments follow the constructor's parameter order, which matches the read order
            // above.
            return new PersonalCarSmallData(__typename, id, vin, title, model_id, year_of_issue, mileage, carModel, campaigns, carVersion);
        }
    }

    /**
     * The carVersion object: a title, an engine and a list of specifications. It is built like the
     * outer class, with its own $responseFields, marshaller and Mapper, and only __typename is
     * required.
     */
    public static class CarVersion {
        final String __typename;

        final String title;

        final PersonalCarSmallData.Engine engine;

        /**
         * Stored as the list reference given to the constructor; each element is a Specification.
         */
        final List<PersonalCarSmallData.Specification> specifications;

        /**
         * Indices 0 to 3 are shared by this class's marshaller() and Mapper.map only. The outer
         * class's indices are a separate numbering.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("engine", "engine", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("specifications", "specifications", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked. engine and specifications are stored as given and may be
         * null.
         */
        public CarVersion(@NotNull String __typename, @Nullable String title, @Nullable PersonalCarSmallData.Engine engine, @Nullable List<PersonalCarSmallData.Specification> specifications) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.engine = engine;
            this.specifications = specifications;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public String title() {
            return this.title;
        }

        @Nullable 
        public PersonalCarSmallData.Engine engine() {
            return this.engine;
        }

        @Nullable 
        public List<PersonalCarSmallData.Specification> specifications() {
            return this.specifications;
        }

        /**
         * Writes __typename and title as strings, then the engine through its marshaller or as
         * null, then each specification through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.CarVersion.$responseFields[0], PersonalCarSmallData.CarVersion.this.__typename);
                    writer.writeString(PersonalCarSmallData.CarVersion.$responseFields[1], PersonalCarSmallData.CarVersion.this.title);
                    writer.writeObject(PersonalCarSmallData.CarVersion.$responseFields[2], PersonalCarSmallData.CarVersion.this.engine != null ? PersonalCarSmallData.CarVersion.this.engine.marshaller() : null);
                    writer.writeList(PersonalCarSmallData.CarVersion.$responseFields[3], PersonalCarSmallData.CarVersion.this.specifications, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator i = list.iterator();
                            while (i.hasNext()) {
                                // As with campaigns, each element must be non-null because its
                                // marshaller() is invoked directly.
                                PersonalCarSmallData.Specification _item = (PersonalCarSmallData.Specification)i.next();
                                listItemWriter.writeObject(_item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        private transient volatile String $toString;

        /**
         * Cached like the outer toString. engine and each specification print through their own
         * toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CarVersion{__typename=" + this.__typename + ", title=" + this.title + ", engine=" + this.engine + ", specifications=" + this.specifications + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.CarVersion) {
                PersonalCarSmallData.CarVersion that = (PersonalCarSmallData.CarVersion)o;
                // Direct __typename comparison, then null-aware checks of title, engine and
                // specifications; specifications compares element-wise through
                // Specification.equals.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.engine == null ? that.engine == null : this.engine.equals(that.engine)) && (this.specifications == null ? that.specifications == null : this.specifications.equals(that.specifications));
            } else {
                return false;
            }
        }

        /**
         * Same memo pair as the outer class: the flag records whether $hashCode holds a computed
         * value.
         */
        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Same multiply-and-XOR fold as the outer hashCode, here over __typename, title, engine
         * and specifications.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.engine == null ? 0 : this.engine.hashCode();
                h *= 1000003;
                h ^= this.specifications == null ? 0 : this.specifications.hashCode();
                // Hash stored before the flag is raised, for the same visibility reason as in the
                // outer class.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Builds CarVersion values. Its two nested mappers are made once and reused for every
         * object it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.CarVersion> {
            final PersonalCarSmallData.Engine.Mapper engineFieldMapper = new PersonalCarSmallData.Engine.Mapper();

            final PersonalCarSmallData.Specification.Mapper specificationFieldMapper = new PersonalCarSmallData.Specification.Mapper();

            public Mapper() {
            }

            public PersonalCarSmallData.CarVersion map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.CarVersion.$responseFields[0]);
                String title = reader.readString(PersonalCarSmallData.CarVersion.$responseFields[1]);
                // The callback receives a reader on the engine object and maps it with the shared
                // Engine mapper. An absent engine leaves this null.
                PersonalCarSmallData.Engine engine = (PersonalCarSmallData.Engine)reader.readObject(PersonalCarSmallData.CarVersion.$responseFields[2], new ResponseReader.ObjectReader<PersonalCarSmallData.Engine>() {
                    public PersonalCarSmallData.Engine read(ResponseReader reader) {
                        return PersonalCarSmallData.CarVersion.Mapper.this.engineFieldMapper.map(reader);
                    }
                });
                // Each list element is read as a nested object and mapped by the shared
                // Specification mapper. The raw List cast recovers the element type.
                List<PersonalCarSmallData.Specification> specifications = (List)reader.readList(PersonalCarSmallData.CarVersion.$responseFields[3], new ResponseReader.ListReader<PersonalCarSmallData.Specification>() {
                    public PersonalCarSmallData.Specification read(ResponseReader.ListItemReader listItemReader) {
                        return (PersonalCarSmallData.Specification)listItemReader.readObject(new ResponseReader.ObjectReader<PersonalCarSmallData.Specification>() {
                            public PersonalCarSmallData.Specification read(ResponseReader reader) {
                                return PersonalCarSmallData.CarVersion.Mapper.this.specificationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A carVersion object lacking __typename fails here, inside the constructor.
                return new PersonalCarSmallData.CarVersion(__typename, title, engine, specifications);
            }
        }
    }

    /**
     * The handbook object selected under each specification: a title and units. It is kept apart
     * from Handbook because the two selections differ, with units here and description there.
     */
    public static class Handbook1 {
        final String __typename;

        final String title;

        final String units;

        /**
         * Three entries, indices 0 to 2, shared by marshaller() and Mapper.map. Only __typename is
         * non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("units", "units", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; title and units may be null.
         */
        public Handbook1(@NotNull String __typename, @Nullable String title, @Nullable String units) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.units = units;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public String title() {
            return this.title;
        }

        @Nullable 
        public String units() {
            return this.units;
        }

        /**
         * All three fields are scalars, so marshalling writes strings only, and a null title or
         * units is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Handbook1.$responseFields[0], PersonalCarSmallData.Handbook1.this.__typename);
                    writer.writeString(PersonalCarSmallData.Handbook1.$responseFields[1], PersonalCarSmallData.Handbook1.this.title);
                    writer.writeString(PersonalCarSmallData.Handbook1.$responseFields[2], PersonalCarSmallData.Handbook1.this.units);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                // Computed once and cached, like the other toString methods.
                this.$toString = "Handbook1{__typename=" + this.__typename + ", title=" + this.title + ", units=" + this.units + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Handbook1) {
                PersonalCarSmallData.Handbook1 that = (PersonalCarSmallData.Handbook1)o;
                // __typename is compared directly; title and units use null-aware checks.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.units == null ? that.units == null : this.units.equals(that.units));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Worked case: with title and units both null, h becomes 1000003 XOR the __typename hash,
         * then is multiplied by 1000003 twice, with 0 XORed in after each multiply. Each product
         * wraps within 32-bit int.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.units == null ? 0 : this.units.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Has no nested mappers because Handbook1 has no object fields.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Handbook1> {
            public Mapper() {
            }

            /**
             * Reads the three strings in index order; the constructor then enforces a non-null
             * __typename.
             */
            public PersonalCarSmallData.Handbook1 map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.Handbook1.$responseFields[0]);
                String title = reader.readString(PersonalCarSmallData.Handbook1.$responseFields[1]);
                String units = reader.readString(PersonalCarSmallData.Handbook1.$responseFields[2]);
                return new PersonalCarSmallData.Handbook1(__typename, title, units);
            }
        }
    }

    /**
     * One element of carVersion.specifications: an integer id, a textual value and an optional
     * handbook of type Handbook1.
     */
    public static class Specification {
        final String __typename;

        final Integer id;

        final String value;

        /**
         * Typed as Handbook1, the variant carrying units, not Handbook.
         */
        final PersonalCarSmallData.Handbook1 handbook;

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("handbook", "handbook", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; id, value and handbook may each be null.
         */
        public Specification(@NotNull String __typename, @Nullable Integer id, @Nullable String value, @Nullable PersonalCarSmallData.Handbook1 handbook) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.value = value;
            this.handbook = handbook;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public Integer id() {
            return this.id;
        }

        @Nullable 
        public String value() {
            return this.value;
        }

        @Nullable 
        public PersonalCarSmallData.Handbook1 handbook() {
            return this.handbook;
        }

        /**
         * id goes through writeInt and may be null. handbook is written through its marshaller, or
         * as null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Specification.$responseFields[0], PersonalCarSmallData.Specification.this.__typename);
                    writer.writeInt(PersonalCarSmallData.Specification.$responseFields[1], PersonalCarSmallData.Specification.this.id);
                    writer.writeString(PersonalCarSmallData.Specification.$responseFields[2], PersonalCarSmallData.Specification.this.value);
                    writer.writeObject(PersonalCarSmallData.Specification.$responseFields[3], PersonalCarSmallData.Specification.this.handbook != null ? PersonalCarSmallData.Specification.this.handbook.marshaller() : null);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Specification{__typename=" + this.__typename + ", id=" + this.id + ", value=" + this.value + ", handbook=" + this.handbook + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Specification) {
                PersonalCarSmallData.Specification that = (PersonalCarSmallData.Specification)o;
                // Null-aware checks on id, value and handbook after a direct __typename
                // comparison; handbook compares through Handbook1.equals.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.handbook == null ? that.handbook == null : this.handbook.equals(that.handbook));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Same fold over __typename, id, value and handbook. A non-null id contributes its own int
         * value, since Integer.hashCode returns the value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= this.handbook == null ? 0 : this.handbook.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads the scalars, then the nested handbook through a Handbook1 mapper created once with
         * this Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Specification> {
            final PersonalCarSmallData.Handbook1.Mapper handbook1FieldMapper = new PersonalCarSmallData.Handbook1.Mapper();

            public Mapper() {
            }

            public PersonalCarSmallData.Specification map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.Specification.$responseFields[0]);
                Integer id = reader.readInt(PersonalCarSmallData.Specification.$responseFields[1]);
                String value = reader.readString(PersonalCarSmallData.Specification.$responseFields[2]);
                // The callback receives a reader on the handbook object. The result is null when
                // the response has no handbook.
                PersonalCarSmallData.Handbook1 handbook = (PersonalCarSmallData.Handbook1)reader.readObject(PersonalCarSmallData.Specification.$responseFields[3], new ResponseReader.ObjectReader<PersonalCarSmallData.Handbook1>() {
                    public PersonalCarSmallData.Handbook1 read(ResponseReader reader) {
                        return PersonalCarSmallData.Specification.Mapper.this.handbook1FieldMapper.map(reader);
                    }
                });
                // A specification without __typename is rejected here.
                return new PersonalCarSmallData.Specification(__typename, id, value, handbook);
            }
        }
    }

    /**
     * The handbook object selected under engine: a title and a description. It is read only
     * through Engine.Mapper.
     */
    public static class Handbook {
        final String __typename;

        final String title;

        final String description;

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; title and description may be null.
         */
        public Handbook(@NotNull String __typename, @Nullable String title, @Nullable String description) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.description = description;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public String title() {
            return this.title;
        }

        @Nullable 
        public String description() {
            return this.description;
        }

        /**
         * Three scalar writes in index order; null values are written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Handbook.$responseFields[0], PersonalCarSmallData.Handbook.this.__typename);
                    writer.writeString(PersonalCarSmallData.Handbook.$responseFields[1], PersonalCarSmallData.Handbook.this.title);
                    writer.writeString(PersonalCarSmallData.Handbook.$responseFields[2], PersonalCarSmallData.Handbook.this.description);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Handbook{__typename=" + this.__typename + ", title=" + this.title + ", description=" + this.description + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Handbook) {
                PersonalCarSmallData.Handbook that = (PersonalCarSmallData.Handbook)o;
                // __typename is compared directly; title and description use null-aware checks.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.description == null ? that.description == null : this.description.equals(that.description));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Hashes __typename, title and description in that order, matching the fields equals
         * compares.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless: every field is a scalar read directly from the reader.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Handbook> {
            public Mapper() {
            }

            public PersonalCarSmallData.Handbook map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.Handbook.$responseFields[0]);
                String title = reader.readString(PersonalCarSmallData.Handbook.$responseFields[1]);
                String description = reader.readString(PersonalCarSmallData.Handbook.$responseFields[2]);
                return new PersonalCarSmallData.Handbook(__typename, title, description);
            }
        }
    }

    /**
     * The engine object of a car version: a textual value and an optional handbook.
     */
    public static class Engine {
        final String __typename;

        final String value;

        /**
         * Typed as Handbook, the variant carrying description, not Handbook1.
         */
        final PersonalCarSmallData.Handbook handbook;

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("handbook", "handbook", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; value and handbook may be null.
         */
        public Engine(@NotNull String __typename, @Nullable String value, @Nullable PersonalCarSmallData.Handbook handbook) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.value = value;
            this.handbook = handbook;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public String value() {
            return this.value;
        }

        @Nullable 
        public PersonalCarSmallData.Handbook handbook() {
            return this.handbook;
        }

        /**
         * Writes __typename and value, then the handbook through its marshaller, or as null when
         * it is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Engine.$responseFields[0], PersonalCarSmallData.Engine.this.__typename);
                    writer.writeString(PersonalCarSmallData.Engine.$responseFields[1], PersonalCarSmallData.Engine.this.value);
                    writer.writeObject(PersonalCarSmallData.Engine.$responseFields[2], PersonalCarSmallData.Engine.this.handbook != null ? PersonalCarSmallData.Engine.this.handbook.marshaller() : null);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Engine{__typename=" + this.__typename + ", value=" + this.value + ", handbook=" + this.handbook + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Engine) {
                PersonalCarSmallData.Engine that = (PersonalCarSmallData.Engine)o;
                // handbook equality delegates to Handbook.equals when non-null.
                return this.__typename.equals(that.__typename) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.handbook == null ? that.handbook == null : this.handbook.equals(that.handbook));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Folds __typename, value and handbook; a null handbook adds 0 after its multiply.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= this.handbook == null ? 0 : this.handbook.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Handbook mapper for the nested handbook field, reused for every engine read.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Engine> {
            final PersonalCarSmallData.Handbook.Mapper handbookFieldMapper = new PersonalCarSmallData.Handbook.Mapper();

            public Mapper() {
            }

            public PersonalCarSmallData.Engine map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.Engine.$responseFields[0]);
                String value = reader.readString(PersonalCarSmallData.Engine.$responseFields[1]);
                // The callback receives a reader on the handbook object and maps it with the
                // shared Handbook mapper.
                PersonalCarSmallData.Handbook handbook = (PersonalCarSmallData.Handbook)reader.readObject(PersonalCarSmallData.Engine.$responseFields[2], new ResponseReader.ObjectReader<PersonalCarSmallData.Handbook>() {
                    public PersonalCarSmallData.Handbook read(ResponseReader reader) {
                        return PersonalCarSmallData.Engine.Mapper.this.handbookFieldMapper.map(reader);
                    }
                });
                return new PersonalCarSmallData.Engine(__typename, value, handbook);
            }
        }
    }

    /**
     * The campaign object nested inside each campaigns entry. All six fields are scalars, and
     * created_at stays as the string the response gives.
     */
    public static class Campaign1 {
        final String __typename;

        final Integer id;

        final String title;

        final String slug;

        final String body;

        final String created_at;

        /**
         * Indices 0 to 5 address these six fields in both marshaller() and Mapper.map.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("created_at", "created_at", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; the five other fields may be null.
         */
        public Campaign1(@NotNull String __typename, @Nullable Integer id, @Nullable String title, @Nullable String slug, @Nullable String body, @Nullable String created_at) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
            this.slug = slug;
            this.body = body;
            this.created_at = created_at;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public Integer id() {
            return this.id;
        }

        @Nullable 
        public String title() {
            return this.title;
        }

        @Nullable 
        public String slug() {
            return this.slug;
        }

        @Nullable 
        public String body() {
            return this.body;
        }

        @Nullable 
        public String created_at() {
            return this.created_at;
        }

        /**
         * Writes the six scalars in index order. The Integer id may be null and is passed through
         * as such.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Campaign1.$responseFields[0], PersonalCarSmallData.Campaign1.this.__typename);
                    writer.writeInt(PersonalCarSmallData.Campaign1.$responseFields[1], PersonalCarSmallData.Campaign1.this.id);
                    writer.writeString(PersonalCarSmallData.Campaign1.$responseFields[2], PersonalCarSmallData.Campaign1.this.title);
                    writer.writeString(PersonalCarSmallData.Campaign1.$responseFields[3], PersonalCarSmallData.Campaign1.this.slug);
                    writer.writeString(PersonalCarSmallData.Campaign1.$responseFields[4], PersonalCarSmallData.Campaign1.this.body);
                    writer.writeString(PersonalCarSmallData.Campaign1.$responseFields[5], PersonalCarSmallData.Campaign1.this.created_at);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                // Prints all six fields, including the full body text.
                this.$toString = "Campaign1{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", slug=" + this.slug + ", body=" + this.body + ", created_at=" + this.created_at + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Campaign1) {
                PersonalCarSmallData.Campaign1 that = (PersonalCarSmallData.Campaign1)o;
                // Null-aware checks across all five optional fields after the direct __typename
                // comparison.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.slug == null ? that.slug == null : this.slug.equals(that.slug)) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Worked case for the id step: an id of 42 contributes 42, because Integer.hashCode
         * returns the value, while a null id contributes 0. So a null id and an id of 0 hash alike
         * even though equals tells them apart.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.slug == null ? 0 : this.slug.hashCode();
                h *= 1000003;
                h ^= this.body == null ? 0 : this.body.hashCode();
                h *= 1000003;
                h ^= this.created_at == null ? 0 : this.created_at.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Has no nested mappers: every field is a scalar read directly.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Campaign1> {
            public Mapper() {
            }

            /**
             * Reads the six fields in index order, then builds the value; a missing __typename
             * fails in the constructor.
             */
            public PersonalCarSmallData.Campaign1 map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.Campaign1.$responseFields[0]);
                Integer id = reader.readInt(PersonalCarSmallData.Campaign1.$responseFields[1]);
                String title = reader.readString(PersonalCarSmallData.Campaign1.$responseFields[2]);
                String slug = reader.readString(PersonalCarSmallData.Campaign1.$responseFields[3]);
                String body = reader.readString(PersonalCarSmallData.Campaign1.$responseFields[4]);
                String created_at = reader.readString(PersonalCarSmallData.Campaign1.$responseFields[5]);
                return new PersonalCarSmallData.Campaign1(__typename, id, title, slug, body, created_at);
            }
        }
    }

    /**
     * One entry of the top-level campaigns list: its own id plus the nested campaign object, held
     * as Campaign1.
     */
    public static class Campaign {
        final String __typename;

        final Integer id;

        /**
         * Nested campaign object, or null when the entry carries none.
         */
        final PersonalCarSmallData.Campaign1 campaign;

        /**
         * Index 2 is the nested object; indices 0 and 1 are scalars.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("campaign", "campaign", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; id and campaign may be null.
         */
        public Campaign(@NotNull String __typename, @Nullable Integer id, @Nullable PersonalCarSmallData.Campaign1 campaign) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.campaign = campaign;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public Integer id() {
            return this.id;
        }

        @Nullable 
        public PersonalCarSmallData.Campaign1 campaign() {
            return this.campaign;
        }

        /**
         * A null campaign is written as a null object rather than by calling its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Campaign.$responseFields[0], PersonalCarSmallData.Campaign.this.__typename);
                    writer.writeInt(PersonalCarSmallData.Campaign.$responseFields[1], PersonalCarSmallData.Campaign.this.id);
                    writer.writeObject(PersonalCarSmallData.Campaign.$responseFields[2], PersonalCarSmallData.Campaign.this.campaign != null ? PersonalCarSmallData.Campaign.this.campaign.marshaller() : null);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Campaign{__typename=" + this.__typename + ", id=" + this.id + ", campaign=" + this.campaign + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Campaign) {
                PersonalCarSmallData.Campaign that = (PersonalCarSmallData.Campaign)o;
                // Compares __typename directly, then id and the nested Campaign1 with null-aware
                // checks.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.campaign == null ? that.campaign == null : this.campaign.equals(that.campaign));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Folds __typename, id and campaign; the nested campaign contributes its own cached hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.campaign == null ? 0 : this.campaign.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reuses one Campaign1 mapper for the nested campaign object of every entry it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Campaign> {
            final PersonalCarSmallData.Campaign1.Mapper campaign1FieldMapper = new PersonalCarSmallData.Campaign1.Mapper();

            public Mapper() {
            }

            public PersonalCarSmallData.Campaign map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.Campaign.$responseFields[0]);
                Integer id = reader.readInt(PersonalCarSmallData.Campaign.$responseFields[1]);
                // The callback receives a reader on the nested campaign object. The field is
                // optional, so the result may be null.
                PersonalCarSmallData.Campaign1 campaign = (PersonalCarSmallData.Campaign1)reader.readObject(PersonalCarSmallData.Campaign.$responseFields[2], new ResponseReader.ObjectReader<PersonalCarSmallData.Campaign1>() {
                    public PersonalCarSmallData.Campaign1 read(ResponseReader reader) {
                        return PersonalCarSmallData.Campaign.Mapper.this.campaign1FieldMapper.map(reader);
                    }
                });
                return new PersonalCarSmallData.Campaign(__typename, id, campaign);
            }
        }
    }

    /**
     * The image object under carModel. Apart from __typename it has no fields of its own; its data
     * comes from the File fragment spread into the same object, held in Fragments.
     */
    public static class Image {
        final String __typename;

        /**
         * Private, unlike the other fields, and reached through fragments().
         */
        private final Fragments fragments;

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Both arguments are required; unlike the other classes, fragments is checked for null
         * too.
         */
        public Image(@NotNull String __typename, @NotNull PersonalCarSmallData.Image.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @NotNull 
        public PersonalCarSmallData.Image.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets Fragments write into the same writer, so the fragment's
         * fields land beside __typename rather than in a nested object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.Image.$responseFields[0], PersonalCarSmallData.Image.this.__typename);
                    // A fresh fragments marshaller is built and run immediately against the writer
                    // given to this one.
                    PersonalCarSmallData.Image.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                // fragments prints through Fragments.toString, which in turn prints the File.
                this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.Image) {
                PersonalCarSmallData.Image that = (PersonalCarSmallData.Image)o;
                // Both fields are compared directly because the constructor forbids null for
                // either.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Both steps hash unconditionally, since neither field can be null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Wrapper for the File fragment read from the image object. File is used here only through
         * its marshaller(), its Mapper, equals, hashCode and toString.
         */
        public static class Fragments {
            final File file;

            public Fragments(@NotNull File file) {
                // A null File is rejected with the message "file == null".
                this.file = Utils.checkNotNull(file, "file == null");
            }

            @NotNull 
            public File file() {
                return this.file;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the File output into the writer of the enclosing
                        // Image.
                        writer.writeFragment(PersonalCarSmallData.Image.Fragments.this.file.marshaller());
                    }
                };
            }

            private transient volatile String $toString;

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{file=" + this.file + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof PersonalCarSmallData.Image.Fragments) {
                    PersonalCarSmallData.Image.Fragments that = (PersonalCarSmallData.Image.Fragments)o;
                    // The file field is never null, so it is compared directly.
                    return this.file.equals(that.file);
                } else {
                    return false;
                }
            }

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            /**
             * Worked case: h becomes 1000003 after the multiply. If file.hashCode() were 7, the
             * XOR would give 1000004, since 1000003 is 0xF4243 and 0x43 XOR 0x07 is 0x44.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.file.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Maps the current object into a File fragment. It receives the Image's own reader,
             * not a nested one.
             */
            public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Image.Fragments> {
                /**
                 * A single fragment entry keyed on __typename, with no conditions attached.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once per Fragments.Mapper and reused for every image read.
                 */
                final File.Mapper fileFieldMapper = new File.Mapper();

                public Mapper() {
                }

                public PersonalCarSmallData.Image.Fragments map(ResponseReader reader) {
                    // readFragment passes the reader to the callback, which maps the File through
                    // the shared mapper. The Fragments constructor then rejects a null result.
                    final File file = (File)reader.readFragment(PersonalCarSmallData.Image.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<File>() {
                        public File read(ResponseReader reader) {
                            return PersonalCarSmallData.Image.Fragments.Mapper.this.fileFieldMapper.map(reader);
                        }
                    });
                    return new PersonalCarSmallData.Image.Fragments(file);
                }
            }
        }

        /**
         * Builds Image values from the reader that the CarModel mapper hands it for the image
         * field.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.Image> {
            final PersonalCarSmallData.Image.Fragments.Mapper fragmentsFieldMapper = new PersonalCarSmallData.Image.Fragments.Mapper();

            public Mapper() {
            }

            public PersonalCarSmallData.Image map(ResponseReader reader) {
                // Reads the type name from the image object before the fragment mapper runs on the
                // same reader.
                String __typename = reader.readString(PersonalCarSmallData.Image.$responseFields[0]);
                // Called directly on the same reader instead of through readObject, because the
                // fragment's fields sit in the image object itself, matching the ...File spread in
                // FRAGMENT_DEFINITION.
                PersonalCarSmallData.Image.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new PersonalCarSmallData.Image(__typename, fragments);
            }
        }
    }

    /**
     * The carModel object: a title and an optional Image.
     */
    public static class CarModel {
        final String __typename;

        final String title;

        final PersonalCarSmallData.Image image;

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Only __typename is checked; title and image may be null.
         */
        public CarModel(@NotNull String __typename, @Nullable String title, @Nullable PersonalCarSmallData.Image image) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.image = image;
        }

        @NotNull 
        public String __typename() {
            return this.__typename;
        }

        @Nullable 
        public String title() {
            return this.title;
        }

        @Nullable 
        public PersonalCarSmallData.Image image() {
            return this.image;
        }

        /**
         * The image goes through its marshaller, which in turn writes the File fragment, or is
         * written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PersonalCarSmallData.CarModel.$responseFields[0], PersonalCarSmallData.CarModel.this.__typename);
                    writer.writeString(PersonalCarSmallData.CarModel.$responseFields[1], PersonalCarSmallData.CarModel.this.title);
                    writer.writeObject(PersonalCarSmallData.CarModel.$responseFields[2], PersonalCarSmallData.CarModel.this.image != null ? PersonalCarSmallData.CarModel.this.image.marshaller() : null);
                }
            };
        }

        private transient volatile String $toString;

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CarModel{__typename=" + this.__typename + ", title=" + this.title + ", image=" + this.image + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PersonalCarSmallData.CarModel) {
                PersonalCarSmallData.CarModel that = (PersonalCarSmallData.CarModel)o;
                // image compares through Image.equals, which compares the wrapped File.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.image == null ? that.image == null : this.image.equals(that.image));
            } else {
                return false;
            }
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        /**
         * Folds __typename, title and image; the image contributes its own cached hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.image == null ? 0 : this.image.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Image mapper, reused for every carModel it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<PersonalCarSmallData.CarModel> {
            final PersonalCarSmallData.Image.Mapper imageFieldMapper = new PersonalCarSmallData.Image.Mapper();

            public Mapper() {
            }

            public PersonalCarSmallData.CarModel map(ResponseReader reader) {
                String __typename = reader.readString(PersonalCarSmallData.CarModel.$responseFields[0]);
                String title = reader.readString(PersonalCarSmallData.CarModel.$responseFields[1]);
                // Reads the nested image object. Image.Mapper then reads both __typename and the
                // File fragment from that same nested reader.
                PersonalCarSmallData.Image image = (PersonalCarSmallData.Image)reader.readObject(PersonalCarSmallData.CarModel.$responseFields[2], new ResponseReader.ObjectReader<PersonalCarSmallData.Image>() {
                    public PersonalCarSmallData.Image read(ResponseReader reader) {
                        return PersonalCarSmallData.CarModel.Mapper.this.imageFieldMapper.map(reader);
                    }
                });
                // A carModel object lacking __typename fails in this constructor call.
                return new PersonalCarSmallData.CarModel(__typename, title, image);
            }
        }
    }
}
