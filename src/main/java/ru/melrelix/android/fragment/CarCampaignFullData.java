/*
 * Holds one result of a GraphQL fragment on a vin object: a required __typename, an optional vin
 * string, an optional Boolean flag and an optional Campaigns object whose list holds List entries,
 * each with a code, type name, description, link and completion flag. Each of the three classes
 * keeps a static $responseFields array. Its Mapper reads fields in that array's order, and its
 * marshaller writes them back in the same order. Mapping nests: CarCampaignFullData.Mapper hands
 * the campaigns object to Campaigns.Mapper, which calls List.Mapper once per list element. Every
 * instance is immutable, so toString and hashCode are computed once and then cached.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The unchecked warning comes from casting the raw list back to java.util.List<List> inside the
 * Campaigns list writer.
 */
@SuppressWarnings("unchecked")
public class CarCampaignFullData implements GraphqlFragment {
          /**
           * The field names and nesting in this query text match the $responseFields arrays of the
           * three classes, so a field added or renamed here has to be added or renamed there as
           * well.
           */
          public static final String FRAGMENT_DEFINITION = "fragment CarCampaignFullData on vin {\n"
          +"  __typename\n"
          +"  vin\n"
          +"  sold_by_subaru\n"
          +"  campaigns {\n"
          +"    __typename\n"
          +"    list {\n"
          +"      __typename\n"
          +"      code\n"
          +"      type_name\n"
          +"      description\n"
          +"      description_link\n"
          +"      is_completed\n"
          +"    }\n"
          +"  }\n"
          +"}";

          /**
           * Mapper.map and the marshaller refer to these descriptors by index, so reordering the
           * entries changes which value lands in which field. Only __typename passes false for the
           * optional flag; the other three pass true and may be null.
           */
          static final ResponseField[] $responseFields = {
                                      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                                      ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
                                      ResponseField.forBoolean("sold_by_subaru", "sold_by_subaru", null, true, Collections.<ResponseField.Condition>emptyList()),
                                      ResponseField.forObject("campaigns", "campaigns", null, true, Collections.<ResponseField.Condition>emptyList())
                                    };

          /**
           * Never null, because the constructor rejects a null value; equals and hashCode rely on
           * this and call its methods without a null check.
           */
          final String __typename;

          final String vin;

          final Boolean sold_by_subaru;

          final Campaigns campaigns;

          /**
           * The cache is transient, so it is left out of serialization, and volatile, so a value
           * one thread stores is seen by others. If two threads race, both compute the same string
           * from the same final fields.
           */
          private transient volatile String $toString;

          private transient volatile int $hashCode;

          /**
           * A separate flag is needed because a computed hash can legitimately be 0, so $hashCode
           * == 0 cannot mean "not yet computed".
           */
          private transient volatile boolean $hashCodeMemoized;

          public CarCampaignFullData(@NotNull String __typename, @Nullable String vin,
              @Nullable Boolean sold_by_subaru, @Nullable Campaigns campaigns) {
            // Utils.checkNotNull rejects a null __typename with the given message, so a response
            // without a type name fails at construction.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.vin = vin;
            this.sold_by_subaru = sold_by_subaru;
            this.campaigns = campaigns;
          }

          public @NotNull String __typename() {
            return this.__typename;
          }

          public @Nullable String vin() {
            return this.vin;
          }

          public @Nullable Boolean sold_by_subaru() {
            return this.sold_by_subaru;
          }

          public @Nullable Campaigns campaigns() {
            return this.campaigns;
          }

          /**
           * Writes the four fields in $responseFields order. The nested campaigns object goes
           * through its own marshaller, and a null marshaller is passed when campaigns is absent.
           */
          public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], CarCampaignFullData.this.__typename);
                writer.writeString($responseFields[1], CarCampaignFullData.this.vin);
                writer.writeBoolean($responseFields[2], CarCampaignFullData.this.sold_by_subaru);
                writer.writeObject($responseFields[3], CarCampaignFullData.this.campaigns != null ? CarCampaignFullData.this.campaigns.marshaller() : null);
              }
            };
          }

          @Override
          public String toString() {
            // Caching is valid because every field is final; the nested campaigns text comes from
            // Campaigns.toString, which caches in the same way.
            if ($toString == null) {
              $toString = "CarCampaignFullData{"
                +"__typename=" + __typename + ", "
                +"vin=" + vin + ", "
                +"sold_by_subaru=" + sold_by_subaru + ", "
                +"campaigns=" + campaigns
                +"}";
            }
            return $toString;
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            // A null nullable field equals only a null field on the other side. __typename is
            // compared directly because the constructor never lets it be null.
            if (o instanceof CarCampaignFullData) {
              CarCampaignFullData that = (CarCampaignFullData) o;
              return this.__typename.equals(that.__typename)
               && (this.vin == null ? that.vin == null : this.vin.equals(that.vin))
               && (this.sold_by_subaru == null ? that.sold_by_subaru == null : this.sold_by_subaru.equals(that.sold_by_subaru))
               && (this.campaigns == null ? that.campaigns == null : this.campaigns.equals(that.campaigns));
            }
            return false;
          }

          @Override
          public int hashCode() {
            // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs
            // in that field's hash, using 0 for null. With int overflow wrapping, all three
            // nullable fields null gives ((1000003 ^ t) * 1000003) * 1000003 * 1000003, where t is
            // the __typename hash. The result uses the same fields as equals, so equal objects
            // hash alike.
            if (!$hashCodeMemoized) {
              int h = 1;
              h *= 1000003;
              h ^= __typename.hashCode();
              h *= 1000003;
              h ^= (vin == null) ? 0 : vin.hashCode();
              h *= 1000003;
              h ^= (sold_by_subaru == null) ? 0 : sold_by_subaru.hashCode();
              h *= 1000003;
              h ^= (campaigns == null) ? 0 : campaigns.hashCode();
              $hashCode = h;
              $hashCodeMemoized = true;
            }
            return $hashCode;
          }

          /**
           * Builds an instance from a ResponseReader by reading each descriptor in index order. A
           * single Campaigns.Mapper is created with this Mapper and reused on every call.
           */
          public static final class Mapper implements ResponseFieldMapper<CarCampaignFullData> {
            final Campaigns.Mapper campaignsFieldMapper = new Campaigns.Mapper();

            @Override
            public CarCampaignFullData map(ResponseReader reader) {
              final String __typename = reader.readString($responseFields[0]);
              final String vin = reader.readString($responseFields[1]);
              final Boolean sold_by_subaru = reader.readBoolean($responseFields[2]);
              // The nested object's reader is passed to campaignsFieldMapper, which reads the
              // Campaigns fields from that inner level of the response.
              final Campaigns campaigns = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Campaigns>() {
                @Override
                public Campaigns read(ResponseReader reader) {
                  return campaignsFieldMapper.map(reader);
                }
              });
              // A missing __typename makes the constructor throw here rather than produce a
              // partial object.
              return new CarCampaignFullData(__typename, vin, sold_by_subaru, campaigns);
            }
          }

          /**
           * Holds the campaigns object: its type name and the list of campaign entries, with its
           * own descriptors, mapper and marshaller.
           */
          public static class Campaigns {
            static final ResponseField[] $responseFields = {
                                        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                                        ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
                                      };

            final String __typename;

            /**
             * The element type is the nested List class below, not java.util.List; that is why the
             * collection type is written fully qualified.
             */
            final java.util.List<List> list;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Campaigns(@NotNull String __typename, @Nullable java.util.List<List> list) {
              this.__typename = Utils.checkNotNull(__typename, "__typename == null");
              this.list = list;
            }

            public @NotNull String __typename() {
              return this.__typename;
            }

            public @Nullable java.util.List<List> list() {
              return this.list;
            }

            public ResponseFieldMarshaller marshaller() {
              return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                  writer.writeString($responseFields[0], Campaigns.this.__typename);
                  // The ListWriter receives the list and writes each element as an object through
                  // that element's own marshaller, so the order of entries is kept.
                  writer.writeList($responseFields[1], Campaigns.this.list, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(java.util.List list, ResponseWriter.ListItemWriter listItemWriter) {
                      // The writer hands over a raw list, and the cast restores the element type.
                      // A null element would fail at items.marshaller().
                      for (List items : (java.util.List<List>) list) {
                          listItemWriter.writeObject(items.marshaller());
                      }
                    }
                  });
                }
              };
            }

            @Override
            public String toString() {
              if ($toString == null) {
                $toString = "Campaigns{"
                  +"__typename=" + __typename + ", "
                  +"list=" + list
                  +"}";
              }
              return $toString;
            }

            @Override
            public boolean equals(Object o) {
              if (o == this) {
                return true;
              }
              if (o instanceof Campaigns) {
                Campaigns that = (Campaigns) o;
                // The list comparison is delegated to the list's equals, so two lists match only
                // when they hold equal List entries in the same order.
                return this.__typename.equals(that.__typename)
                 && (this.list == null ? that.list == null : this.list.equals(that.list));
              }
              return false;
            }

            @Override
            public int hashCode() {
              // Same scheme as the outer class, with two fields: (1000003 ^ t) * 1000003 when list
              // is null, otherwise that product XOR list.hashCode().
              if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (list == null) ? 0 : list.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
              }
              return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Campaigns> {
              /**
               * One List.Mapper is kept and reused for every element of every list this Mapper
               * reads.
               */
              final List.Mapper listFieldMapper = new List.Mapper();

              @Override
              public Campaigns map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The ListReader is called per element, and each element is read as an object and
                // mapped by listFieldMapper, so the result keeps the response order.
                final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
                  @Override
                  public List read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
                      @Override
                      public List read(ResponseReader reader) {
                        return listFieldMapper.map(reader);
                      }
                    });
                  }
                });
                return new Campaigns(__typename, list);
              }
            }
          }

          /**
           * One campaign entry. Inside this file the name List refers to this class, so
           * java.util.List must always be written out in full.
           */
          public static class List {
            /**
             * Indexes 0 to 4 are strings read with readString, and index 5 is the Boolean
             * completion flag read with readBoolean; Mapper and marshaller both depend on this
             * order.
             */
            static final ResponseField[] $responseFields = {
                                        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                                        ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
                                        ResponseField.forString("type_name", "type_name", null, true, Collections.<ResponseField.Condition>emptyList()),
                                        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                                        ResponseField.forString("description_link", "description_link", null, true, Collections.<ResponseField.Condition>emptyList()),
                                        ResponseField.forBoolean("is_completed", "is_completed", null, true, Collections.<ResponseField.Condition>emptyList())
                                      };

            final String __typename;

            final String code;

            final String type_name;

            final String description;

            final String description_link;

            final Boolean is_completed;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public List(@NotNull String __typename, @Nullable String code, @Nullable String type_name,
                @Nullable String description, @Nullable String description_link,
                @Nullable Boolean is_completed) {
              // Only __typename is required; the other five values may each be null and are stored
              // as given.
              this.__typename = Utils.checkNotNull(__typename, "__typename == null");
              this.code = code;
              this.type_name = type_name;
              this.description = description;
              this.description_link = description_link;
              this.is_completed = is_completed;
            }

            public @NotNull String __typename() {
              return this.__typename;
            }

            public @Nullable String code() {
              return this.code;
            }

            public @Nullable String type_name() {
              return this.type_name;
            }

            public @Nullable String description() {
              return this.description;
            }

            public @Nullable String description_link() {
              return this.description_link;
            }

            public @Nullable Boolean is_completed() {
              return this.is_completed;
            }

            /**
             * Writes the six fields in descriptor order, matching the order in which List.Mapper
             * reads them, so a value written and read back lands in the same field.
             */
            public ResponseFieldMarshaller marshaller() {
              return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                  writer.writeString($responseFields[0], List.this.__typename);
                  writer.writeString($responseFields[1], List.this.code);
                  writer.writeString($responseFields[2], List.this.type_name);
                  writer.writeString($responseFields[3], List.this.description);
                  writer.writeString($responseFields[4], List.this.description_link);
                  writer.writeBoolean($responseFields[5], List.this.is_completed);
                }
              };
            }

            @Override
            public String toString() {
              if ($toString == null) {
                $toString = "List{"
                  +"__typename=" + __typename + ", "
                  +"code=" + code + ", "
                  +"type_name=" + type_name + ", "
                  +"description=" + description + ", "
                  +"description_link=" + description_link + ", "
                  +"is_completed=" + is_completed
                  +"}";
              }
              return $toString;
            }

            @Override
            public boolean equals(Object o) {
              if (o == this) {
                return true;
              }
              if (o instanceof List) {
                List that = (List) o;
                // Each of the five nullable fields is compared null-safely; one null and one
                // non-null value make the entries unequal.
                return this.__typename.equals(that.__typename)
                 && (this.code == null ? that.code == null : this.code.equals(that.code))
                 && (this.type_name == null ? that.type_name == null : this.type_name.equals(that.type_name))
                 && (this.description == null ? that.description == null : this.description.equals(that.description))
                 && (this.description_link == null ? that.description_link == null : this.description_link.equals(that.description_link))
                 && (this.is_completed == null ? that.is_completed == null : this.is_completed.equals(that.is_completed));
              }
              return false;
            }

            @Override
            public int hashCode() {
              // The same multiply-and-XOR chain runs over six fields. Because each step multiplies
              // by 1000003, swapping the values of two fields, such as code and type_name,
              // generally changes the hash.
              if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (code == null) ? 0 : code.hashCode();
                h *= 1000003;
                h ^= (type_name == null) ? 0 : type_name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (description_link == null) ? 0 : description_link.hashCode();
                h *= 1000003;
                h ^= (is_completed == null) ? 0 : is_completed.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
              }
              return $hashCode;
            }

            /**
             * All fields here are scalars, so this Mapper needs no nested mapper and reads the
             * values straight from the reader.
             */
            public static final class Mapper implements ResponseFieldMapper<List> {
              @Override
              public List map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String code = reader.readString($responseFields[1]);
                final String type_name = reader.readString($responseFields[2]);
                final String description = reader.readString($responseFields[3]);
                final String description_link = reader.readString($responseFields[4]);
                final Boolean is_completed = reader.readBoolean($responseFields[5]);
                // Null values from the reader pass through unchanged except __typename, which the
                // constructor rejects when null.
                return new List(__typename, code, type_name, description, description_link, is_completed);
              }
            }
          }
}
