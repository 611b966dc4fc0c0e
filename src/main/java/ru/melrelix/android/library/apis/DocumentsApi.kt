package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melrelix.android.library.models.AddDocumentRequest
import ru.melrelix.android.library.models.DeleteDocumentRequest
import ru.melrelix.android.library.models.DocumentsItemResponse
import ru.melrelix.android.library.models.DocumentsListResponse
import ru.melrelix.android.library.models.DocumentsTypesListResponse
import ru.melrelix.android.library.models.EditDocumentRequest
import ru.melrelix.android.library.models.EmptySuccessResponse

/**
 * The three getters below send only the Content-Type header, with no X-Operation-ID, unlike the
 * add, delete and edit methods.
 */
interface DocumentsApi {

    /**
     * Добавление документа
     *
     * @param body  (optional)
     * @return [EmptySuccessResponse]
     */
    @POST("addDocument")
    @Headers("X-Operation-ID: addDocument", "Content-Type: application/json")
    fun addDocument(@Body body : AddDocumentRequest?): Single<EmptySuccessResponse>

    /**
     * Удаление документа
     *
     * @param body  (optional)
     * @return [EmptySuccessResponse]
     */
    @POST("deleteDocument")
    @Headers("X-Operation-ID: deleteDocument", "Content-Type: application/json")
    fun deleteDocument(@Body body : DeleteDocumentRequest?): Single<EmptySuccessResponse>

    /**
     * Редактирование документа
     *
     * @param body  (optional)
     * @return [EmptySuccessResponse]
     */
    @POST("editDocument")
    @Headers("X-Operation-ID: editDocument", "Content-Type: application/json")
    fun editDocument(@Body body : EditDocumentRequest?): Single<EmptySuccessResponse>

    /**
     * Получение одного документа
     *
     * @param id  (optional)
     * @return [ru.melrelix.android.library.models.DocumentsItemResponse]
     */
    @GET("getDocument")
    @Headers("Content-Type: application/json")
    fun getDocumentGet(@Query("id") id : Int): Single<DocumentsItemResponse>

    /**
     * Получение списка документов
     *
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @param carId  (optional)
     * @return [ru.melrelix.android.library.models.DocumentsListResponse]
     */
    @GET("getDocuments")
    @Headers("Content-Type: application/json")
    fun getDocumentsGet(@Query("limit") limit : Int?, @Query("offset") offset : Int?, @Query("carId") carId : Int?): Single<DocumentsListResponse>

    /**
     * Получение всех доступных типов документов
     *
     * @return [ru.melrelix.android.library.models.DocumentsTypesListResponse]
     */
    @GET("getDocumentsTypes")
    @Headers("Content-Type: application/json")
    fun getDocumentsTypesGet(): Single<DocumentsTypesListResponse>
}
