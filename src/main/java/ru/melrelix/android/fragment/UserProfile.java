/*
 * Models a user profile: its scalar fields plus a nested User carrying an email and a nested City
 * with id and title. To parse, Mapper.map reads the twelve top-level entries in $responseFields
 * order and hands the user and city sub-objects to User.Mapper and City.Mapper. To serialise, the
 * marshaller writes each field and delegates nested objects to their own marshallers. Each class
 * keeps its own $responseFields, and its reader and writer address entries by index, so the array
 * order, the fragment text and the constructor argument order must stay aligned.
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

import ru.melrelix.android.type.CustomType;

public class UserProfile implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment UserProfile on UserProfile {\n"
    + "  __typename\n"
    + "  id\n"
    + "  firstname\n"
    + "  middlename\n"
    + "  lastname\n"
    + "  phone\n"
    + "  birthday\n"
    + "  car_model\n"
    + "  car_modification\n"
    + "  car_year\n"
    + "  user {\n"
    + "    __typename\n"
    + "    email\n"
    + "  }\n"
    + "  city {\n"
    + "    __typename\n"
    + "    id\n"
    + "    title\n"
    + "  }\n"
    + "}";

  /**
   * Only __typename is marked non-optional. The other eleven entries pass true, so any of them may
   * come back null, including the user and city objects. The marshaller and Mapper use these index
   * positions; for example, index 10 is user and 11 is city.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("firstname", "firstname", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("middlename", "middlename", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("lastname", "lastname", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("birthday", "birthday", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("car_model", "car_model", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("car_modification", "car_modification", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("car_year", "car_year", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Declared as Integer rather than int, so a missing or null id stays null instead of taking a
   * default value.
   */
  final Integer id;

  final String firstname;

  final String middlename;

  final String lastname;

  final String phone;

  /**
   * birthday and car_year are kept as the raw strings the response gives; no date or number
   * parsing happens in this class.
   */
  final String birthday;

  final String car_model;

  final String car_modification;

  final String car_year;

  final User user;

  final City city;

  /**
   * Arguments are positional and mirror the $responseFields order, and Mapper.map relies on that
   * order. Swapping two String parameters would still compile but mix up the values.
   */
  public UserProfile(String __typename, Integer id, String firstname, String middlename, String lastname, String phone, String birthday, String car_model, String car_modification, String car_year, User user, City city) {
    // A null typename fails with the given message; every other value, including the nested
    // objects, may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.firstname = firstname;
    this.middlename = middlename;
    this.lastname = lastname;
    this.phone = phone;
    this.birthday = birthday;
    this.car_model = car_model;
    this.car_modification = car_modification;
    this.car_year = car_year;
    this.user = user;
    this.city = city;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String firstname() {
    return this.firstname;
  }

  public String middlename() {
    return this.middlename;
  }

  public String lastname() {
    return this.lastname;
  }

  public String phone() {
    return this.phone;
  }

  public String birthday() {
    return this.birthday;
  }

  public String car_model() {
    return this.car_model;
  }

  public String car_modification() {
    return this.car_modification;
  }

  public String car_year() {
    return this.car_year;
  }

  public User user() {
    return this.user;
  }

  public City city() {
    return this.city;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], firstname);
        writer.writeString($responseFields[3], middlename);
        writer.writeString($responseFields[4], lastname);
        writer.writeString($responseFields[5], phone);
        writer.writeString($responseFields[6], birthday);
        writer.writeString($responseFields[7], car_model);
        writer.writeString($responseFields[8], car_modification);
        writer.writeString($responseFields[9], car_year);
        // A null user is written as a null object instead of calling its marshaller, which would
        // throw; the same guard applies to city on the next line.
        writer.writeObject($responseFields[10], user != null ? user.marshaller() : null);
        writer.writeObject($responseFields[11], city != null ? city.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<UserProfile> {
    /**
     * Nested mappers are created once per Mapper and reused for every map call, rather than
     * rebuilt for each field read.
     */
    final User.Mapper userFieldMapper = new User.Mapper();

    final City.Mapper cityFieldMapper = new City.Mapper();

    @Override
    public UserProfile map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String firstname = reader.readString($responseFields[2]);
      final String middlename = reader.readString($responseFields[3]);
      final String lastname = reader.readString($responseFields[4]);
      final String phone = reader.readString($responseFields[5]);
      final String birthday = reader.readString($responseFields[6]);
      final String car_model = reader.readString($responseFields[7]);
      final String car_modification = reader.readString($responseFields[8]);
      final String car_year = reader.readString($responseFields[9]);
      // The callback receives a reader positioned on the user object, so User.Mapper resolves its
      // own $responseFields against the nested fields, not the profile's.
      final User user = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          return userFieldMapper.map(reader);
        }
      });
      final City city = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<City>() {
        @Override
        public City read(ResponseReader reader) {
          return cityFieldMapper.map(reader);
        }
      });
      return new UserProfile(__typename, id, firstname, middlename, lastname, phone, birthday, car_model, car_modification, car_year, user, city);
    }
  }
  /**
   * Nested type for the profile's user selection. It has its own $responseFields, so its index 1
   * is email, unrelated to index 1 of the outer array.
   */
  public static class User {
    /**
     * email is declared through forCustomType with CustomType.EMAIL, which makes this entry a
     * CustomTypeField. The marshaller and Mapper both cast index 1 to that type, so declaring it
     * with forString would make both casts throw ClassCastException.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("email", "email", null, true, CustomType.EMAIL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String email;

    public User(String __typename, String email) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = email;
    }

    public String __typename() {
      return this.__typename;
    }

    public String email() {
      return this.email;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], email);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is resolved through the scalar adapter registered for CustomType.EMAIL and
        // assigned to a String. That adapter must therefore yield a String, or the assignment
        // fails at runtime.
        final String email = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new User(__typename, email);
      }
    }
  }

  /**
   * Nested type for the city selection. Its id is a nullable Integer like the profile id, and its
   * three entries follow the same index contract as the outer class.
   */
  public static class City {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    public City(String __typename, Integer id, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        // Follows the same sequence as the outer Mapper: read each field by index, then construct.
        // Only __typename is checked for null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new City(__typename, id, title);
      }
    }
  }
}
