/*
 * Builds ready-to-send GraphQL mutation objects from plain arguments, one function per server
 * operation: expenses, service history, car documents and cars, password reset and change, user
 * profile, and push notification settings. Each function copies its arguments into the generated
 * mutation's builder and returns the built object. It does not run the request. Nothing is shared
 * between calls, so the functions can be called in any order and from any thread.
 */
package ru.melrelix.android.data.remote.graphql

import kotlin.jvm.JvmStatic

import ru.melrelix.android.mutations.AddExpenseMutation
import ru.melrelix.android.mutations.AddPushTokenMutation
import ru.melrelix.android.mutations.AddServiceHistoryMutation
import ru.melrelix.android.mutations.ChangePasswordMutation
import ru.melrelix.android.mutations.DeleteCarMutation
import ru.melrelix.android.mutations.DeleteExpenseMutation
import ru.melrelix.android.mutations.DeleteServiceHistoryMutation
import ru.melrelix.android.mutations.PasswordResetMutation
import ru.melrelix.android.mutations.PasswordResetRequestMutation
import ru.melrelix.android.mutations.UpdateExpenseMutation
import ru.melrelix.android.mutations.UpdatePushNotificationSettingsMutation
import ru.melrelix.android.mutations.UpdateServiceHistoryMutation
import ru.melrelix.android.mutations.UpdateUserProfileMutation
import ru.melrelix.android.mutations.UploadDocumentMutation
import ru.melrelix.android.type.InputFile

/**
 * A singleton that holds no state. Each function depends only on its arguments, so calling one
 * twice with the same values gives equivalent mutations.
 */
object MutationsFactory {
    @JvmStatic
    fun addExpense(carId: Int,
                   categoryId: Int,
                   date: String,
                   description: String,
                   mileage: Int?,
                   price: Int?,
                   token: String,
                   files: List<InputFile>? = null): AddExpenseMutation =
        AddExpenseMutation
            .builder()
            .car_id(carId)
            .categoryId(categoryId)
            .date(date)
            .desc(description)
            .mileage(mileage)
            .price(price)
            .token(token)
            .files(files)
            .build()

    /**
     * Here `id` picks the expense to change, and `createDate` sets the date. The defaulted `files`
     * comes before the required `createDate`, so a Kotlin caller who wants the default must pass
     * `createDate` by name.
     */
    @JvmStatic
    fun updateExpense(id: Int,
                      carId: Int,
                      categoryId: Int,
                      description: String,
                      mileage: Int?,
                      price: Int?,
                      token: String,
                      files: List<InputFile>? = null,
                      createDate: String) : UpdateExpenseMutation  =
        UpdateExpenseMutation
            .builder()
            .car_id(carId)
            .categoryId(categoryId)
            .id(id)
            .desc(description)
            .mileage(mileage)
            .price(price)
            .token(token)
            .files(files)
            .createDate(createDate)
            .build()

    /**
     * Takes only the record id and the auth token.
     */
    @JvmStatic
    fun deleteExpense(id: Int, token: String) : DeleteExpenseMutation  =
        DeleteExpenseMutation
            .builder()
            .id(id)
            .token(token)
            .build()

    /**
     * The single `dealerId` is wrapped with listOf, so dealerId 5 is sent as [5]. Nullable
     * mileage, comment and description are passed through to the builder as they are.
     */
    @JvmStatic
    fun createServiceHistory(carId: Int,
        token: String,
                             date: String,
                             title: String,
        price: Int,
        mileage: Int?,
        comment: String?,
        description: String?,
        dealerId: Int,
        files: List<InputFile>? = null,
        docs: List<InputFile>? = null,
                             images: List<InputFile>? = null): AddServiceHistoryMutation =
        AddServiceHistoryMutation
            .builder()
            .carId(carId)
            .dealerIds(listOf(dealerId))
            .comment(comment)
            .content(description)
            .customType(description)
            .createDate(date)
            .docs(docs)
            .title(title)
            .files(images)
            .mileage(mileage)
            .price(price)
            .token(token)
            .build()

    /**
     * Unlike creation, this takes a required `status` and the id of the existing entry.
     * `filesDocument` is passed to the builder's fileDocuments. The one `dealerId` is again sent
     * as a one-element list.
     */
    @JvmStatic
    fun updateServiceHistory(serviceId: Int,
                             carId: Int,
                             token: String,
                             title: String,
                             price: Int,
                             mileage: Int?,
                             comment: String?,
                             description: String?,
                             dealerId: Int,
                             files: List<InputFile>? = null,
                             filesDocument: List<InputFile>? = null,
                             status: Int): UpdateServiceHistoryMutation =
        UpdateServiceHistoryMutation
            .builder()
            .serviceId(serviceId)
            .carId(carId)
            .comment(comment)
            .content(description)
            .customType(description)
            .title(title)
            .files(files)
            .fileDocuments(filesDocument)
            .status(status)
            .dealerIds(listOf(dealerId))
            .mileage(mileage)
            .price(price)
            .token(token)
            .build()

    /**
     * Calls the mutation's constructor directly, not a builder. The constructor takes (id, token),
     * while this function takes (token, id), so callers pass the token first. The return type is
     * inferred from the constructor.
     */
    @JvmStatic
    fun deleteServiceHistory(token: String, id: Int) =
        DeleteServiceHistoryMutation(id, token)

    /**
     * Wraps the one file in a one-element list, because the builder takes a list of files.
     */
    @JvmStatic
    fun uploadCarDocument(token: String, carId: Int, file: InputFile): UploadDocumentMutation =
        UploadDocumentMutation
            .builder()
            .carId(carId)
            .token(token)
            .files(listOf(file))
            .build()

    /**
     * Needs only an email and no auth token, so it can be built for a user who is not signed in.
     */
    @JvmStatic
    fun resetPassword(email: String): PasswordResetRequestMutation =
        PasswordResetRequestMutation
            .builder()
            .email(email)
            .build()

    /**
     * Combines the code with the same email and the new password. None of these values is checked
     * here.
     */
    @JvmStatic
    fun setNewPassword(code: String,
                       email: String,
                       password: String): PasswordResetMutation  =
        PasswordResetMutation
            .builder()
            .code(code)
            .email(email)
            .password(password)
            .build()

    /**
     * Every profile field except `token` is nullable, and each is passed to the builder unchanged,
     * including nulls. `birthday` is an Int and `carYear` is a String, exactly as the parameter
     * types declare.
     */
    @JvmStatic
    fun updateUserProfile(token: String,
                          firstname: String?,
                          middlename: String?,
                          lastname: String?,
                          phone: String?,
                          birthday: Int?,
                          carModel: String?,
                          carModification: String?,
                          carYear: String?,
                          cityId: Int?): UpdateUserProfileMutation  =
        UpdateUserProfileMutation
            .builder()
            .token(token)
            .firstname(firstname)
            .middlename(middlename)
            .lastname(lastname)
            .phone(phone)
            .cityId(cityId)
            .birthday(birthday)
            .carModel(carModel)
            .carModification(carModification)
            .carYear(carYear)
            .build()

    /**
     * Same id-plus-token shape as deleteExpense, but for a car.
     */
    @JvmStatic
    fun deleteCar(id: Int, token: String): DeleteCarMutation  =
        DeleteCarMutation
            .builder()
            .id(id)
            .token(token)
            .build()

    /**
     * Keyed by the device push token rather than the user's auth token. The `cityIds` list is sent
     * as given, so an empty list is passed through unchanged.
     */
    @JvmStatic
    fun updateNotificationSettings(pushToken: String,
                                   isActive: Boolean,
                                   cityIds: List<Int>): UpdatePushNotificationSettingsMutation =
        UpdatePushNotificationSettingsMutation
            .builder()
            .isActive(isActive)
            .cityIds(cityIds)
            .pushToken(pushToken)
            .build()

    /**
     * Registers a push token without any auth token.
     */
    @JvmStatic
    fun addPushToken(pushToken: String): AddPushTokenMutation =
        AddPushTokenMutation
            .builder()
            .pushToken(pushToken)
            .build()

    /**
     * Sends the auth token together with the current and new passwords.
     */
    @JvmStatic
    fun changePassword(token: String, password: String, newPassword: String): ChangePasswordMutation =
        ChangePasswordMutation
            .builder()
            .token(token)
            .password(password)
            .newPassword(newPassword)
            .build()
}
