/*
 * Represents a User object from an Apollo GraphQL response: scalar fields, a list of files, and a
 * profile, where each nested object wraps a fragment spread. Mapper.map reads the fields in
 * $responseFields order and hands each files element and the userProfile object to nested mappers.
 * Those mappers in turn delegate to the package-level File and UserProfile fragment mappers.
 * marshaller() walks the same structure to write it back out. The nested File and UserProfile
 * classes hide the package-level fragment classes of the same names, which is why the inner
 * Fragments code spells those out with full package names.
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
import java.util.List;

import ru.melrelix.android.type.CustomType;

public class UserFragment implements GraphqlFragment {
  /**
   * Each "...File" and "...UserProfile" spread here corresponds to a nested class whose Fragments
   * holder carries that spread fragment.
   */
  public static final String FRAGMENT_DEFINITION = "fragment UserFragment on User {\n"
    + "  __typename\n"
    + "  id\n"
    + "  email\n"
    + "  access_token\n"
    + "  status\n"
    + "  files {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  userProfile {\n"
    + "    __typename\n"
    + "    ...UserProfile\n"
    + "  }\n"
    + "}";

  /**
   * marshal() and map() share this index order: 2 is email as a custom scalar, 5 is the files
   * list, and 6 is userProfile. Changing any one of the three without the others misreads or
   * miswrites fields.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("email", "email", null, true, CustomType.EMAIL, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("access_token", "access_token", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("userProfile", "userProfile", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String email;

  final String access_token;

  final Integer status;

  final List<File> files;

  final UserProfile userProfile;

  /**
   * Only __typename is checked. files and userProfile may be null, and the files list is stored as
   * passed.
   */
  public UserFragment(String __typename, Integer id, String email, String access_token, Integer status, List<File> files, UserProfile userProfile) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.email = email;
    this.access_token = access_token;
    this.status = status;
    this.files = files;
    this.userProfile = userProfile;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String email() {
    return this.email;
  }

  public String access_token() {
    return this.access_token;
  }

  public Integer status() {
    return this.status;
  }

  public List<File> files() {
    return this.files;
  }

  public UserProfile userProfile() {
    return this.userProfile;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        // The cast is needed because the array is typed ResponseField, while writeCustom takes the
        // CustomTypeField that forCustomType built. The writer converts email through the adapter
        // configured for CustomType.EMAIL.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], email);
        writer.writeString($responseFields[3], access_token);
        writer.writeInt($responseFields[4], status);
        // The ListWriter receives a raw List, so each item is cast back to File. Each element then
        // writes its own nested object, in list order.
        writer.writeList($responseFields[5], files, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((File) item).marshaller());
            }
          }
        });
        // A null userProfile is written as a null object; calling marshaller() on it would throw.
        writer.writeObject($responseFields[6], userProfile != null ? userProfile.marshaller() : null);
      }
    };
  }

  /**
   * Both nested mappers are built once per Mapper and reused for every list element and every
   * profile it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<UserFragment> {
    final File.Mapper fileFieldMapper = new File.Mapper();

    final UserProfile.Mapper userProfileFieldMapper = new UserProfile.Mapper();

    @Override
    public UserFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      // Uses the same CustomTypeField cast as marshal, so reading and writing email go through the
      // same custom type.
      final String email = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String access_token = reader.readString($responseFields[3]);
      final Integer status = reader.readInt($responseFields[4]);
      // The ListReader is called once per element, and each element is read as an object by
      // File.Mapper. For example, a JSON array of two file objects becomes a List of two File
      // wrappers, in the same order.
      final List<File> files = reader.readList($responseFields[5], new ResponseReader.ListReader<File>() {
        @Override
        public File read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
        }
      });
      // The reader calls this ObjectReader positioned on the userProfile object, so
      // UserProfile.Mapper reads the profile's keys.
      final UserProfile userProfile = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<UserProfile>() {
        @Override
        public UserProfile read(ResponseReader reader) {
          return userProfileFieldMapper.map(reader);
        }
      });
      return new UserFragment(__typename, id, email, access_token, status, files, userProfile);
    }
  }
  /**
   * Wraps one element of files: the element's __typename plus the package-level File fragment,
   * kept in Fragments. Inside UserFragment this class's name hides that fragment class.
   */
  public static class File {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Both arguments are required; a null value throws a NullPointerException, so every File
     * carries its fragment.
     */
    public File(String __typename, Fragments fragments) {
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
     * __typename is written first, and then the fragment's fields go into the same writer, so they
     * sit beside __typename in the list element.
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

    public static class Fragments {
      /**
       * The name is fully qualified because, inside UserFragment.File, the bare name File means
       * this nested class rather than the fragment.
       */
      final ru.melrelix.android.fragment.File file;

      public Fragments(ru.melrelix.android.fragment.File file) {
        this.file = Utils.checkNotNull(file, "file == null");
      }

      public ru.melrelix.android.fragment.File file() {
        return this.file;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (file != null) {
              writer.writeFragment(file.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ru.melrelix.android.fragment.File.Mapper fileFieldMapper = new ru.melrelix.android.fragment.File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gets the __typename descriptor, and the fragment mapper reads its fields
          // from the same list element object.
          final ru.melrelix.android.fragment.File file = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ru.melrelix.android.fragment.File>() {
            @Override
            public ru.melrelix.android.fragment.File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<File> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Mapped with the same reader as __typename, because the spread's fields live in the same
        // element object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new File(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the userProfile object with the same shape as File: its __typename plus the
   * package-level UserProfile fragment, kept in Fragments.
   */
  public static class UserProfile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public UserProfile(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null fragments throws a NullPointerException, so a UserProfile that exists always holds
      // its fragment.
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
          // The fragment's fields are written into the same writer right after __typename, so they
          // end up inside the userProfile object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      /**
       * The full name is needed because, inside this nested UserProfile, the bare name refers to
       * the nested class itself.
       */
      final ru.melrelix.android.fragment.UserProfile userProfile;

      public Fragments(ru.melrelix.android.fragment.UserProfile userProfile) {
        this.userProfile = Utils.checkNotNull(userProfile, "userProfile == null");
      }

      public ru.melrelix.android.fragment.UserProfile userProfile() {
        return this.userProfile;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (userProfile != null) {
              writer.writeFragment(userProfile.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ru.melrelix.android.fragment.UserProfile.Mapper userProfileFieldMapper = new ru.melrelix.android.fragment.UserProfile.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same object as the profile's __typename, using the
          // forFragment entry keyed on __typename.
          final ru.melrelix.android.fragment.UserProfile userProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ru.melrelix.android.fragment.UserProfile>() {
            @Override
            public ru.melrelix.android.fragment.UserProfile read(ResponseReader reader) {
              return userProfileFieldMapper.map(reader);
            }
          });
          return new Fragments(userProfile);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserProfile> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, because the spread's fields are siblings of __typename in
        // the userProfile object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserProfile(__typename, fragments);
      }
    }
  }
}
