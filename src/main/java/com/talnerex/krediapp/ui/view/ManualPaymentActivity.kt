/*
 * Lets the user report a manual payment: an amount, a reference number, comments and a voucher
 * picture taken with the camera or picked from the gallery. Each picture is decoded, scaled so its
 * longer side is 2048 pixels, shown in the preview and kept as PNG bytes in image, while fileName
 * holds a generated name. Both go with the form fields to
 * ManualPaymentViewModel.uploadPaymentVoucher. Permission results come back through one launcher,
 * which resumes either the camera flow or the gallery flow. Sending is gated by validate, and the
 * picture is required unless the PAYMENT_INFO extra says otherwise.
 */
package com.talnerex.krediapp.ui.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.talnerex.krediapp.R
import com.talnerex.krediapp.connector.info.PaymentInfoResponse
import com.talnerex.krediapp.databinding.ActivityManualPaymentBinding
import com.talnerex.krediapp.ui.model.ManualPaymentViewModel
import com.talnerex.krediapp.ui.model.NetworkConnection
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class ManualPaymentActivity : Hilt_ManualPaymentActivity() {

    private val viewModel: ManualPaymentViewModel by viewModels()


    private lateinit var binding: ActivityManualPaymentBinding

    /**
     * Absolute path of the file most recently made by createImageFile.
     */
    private var currentImagePath: String? = null
    /**
     * Content URI that the camera writes into. getCameraImage reads the picture back from here, so
     * it must be set before the camera is launched.
     */
    private var uri: Uri? = null
    /**
     * PNG bytes of the scaled voucher picture. It stays null until a picture is taken or picked,
     * and validate treats null as a missing image.
     */
    private var image: ByteArray? = null
    /**
     * Name sent with the upload. For gallery picks, a fresh empty temp file is created only to
     * obtain this name.
     */
    private var fileName: String? = null

    /**
     * Null when the extra is absent. In that case the gateway code falls back to NA and the
     * picture counts as required.
     */
    private var paymentInfo: PaymentInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualPaymentBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setShowWhenLocked(true);

        // A null country code falls back to MX. Uppercasing means a lowercase mx still shows the
        // MX logo.
        var countryISO2 = viewModel.getCountryIso2() ?: "MX"
        initLogo(countryISO2.uppercase())

        paymentInfo = (intent.getSerializableExtra("PAYMENT_INFO") as? PaymentInfoResponse)

        initCameraLayout(paymentInfo)

        initNetworkObserver()


        binding.btnCam.setOnClickListener { takePhoto() }

        binding.btnGallery.setOnClickListener { takePhotoFromGallery() }

        binding.btnUpload.setOnClickListener { onSend() }
    }


    private fun initCameraLayout(pi: PaymentInfoResponse?) {
        binding.layoutCamera.visibility = View.VISIBLE
    }

    private fun initLogo(countryCode: String) {
        if ("MX" == countryCode) {
            binding.imgLogoMx.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMx.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }

    }


    /**
     * Both the camera and write-storage grants are needed. Otherwise both are requested, and the
     * permission callback calls invokeCam once they are granted.
     */
    private fun takePhoto() {
        if (hasCameraPermission() == PackageManager.PERMISSION_GRANTED && hasWriteExternalStoragePermission() == PackageManager.PERMISSION_GRANTED) {
            invokeCam()
        } else {
            requestMultiplePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }


    /**
     * Without the read grant, only that permission is requested. Because the result map then has
     * no CAMERA key, the callback comes back here and checks the grant again.
     */
    private fun takePhotoFromGallery() {
        if (hasReadExternalStoragePermission() == PackageManager.PERMISSION_GRANTED) {
            getGalleryImage.launch(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            )
        } else {
            requestMultiplePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * Creates an empty file in the app's pictures directory and turns it into a content URI, so
     * the camera app can write to it. The authority string must match the FileProvider declared
     * for the app.
     */
    private fun invokeCam() {
        val imageFile = createImageFile()
        fileName = imageFile.name
        Log.i("ManualPaymentActivity", "FileName: $fileName")
        try {
            this.uri = FileProvider.getUriForFile(
                this,
                "com.talnerex.krediapp.fileprovider",
                imageFile
            )
        } catch (e: Exception) {
            // On failure, uri keeps whatever value it held before and is still passed to the
            // launcher.
            Log.e("ManualPayment", "Error: ${e.message}")
        }
        //Launch the camera, which saves the picture into uri
        getCameraImage.launch(uri)
    }

    private fun createImageFile(): File {
        // createTempFile adds random digits between the prefix and the suffix, so two calls in the
        // same second still give distinct names, such as Pago_<stamp>123456.jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This directory is specific to the app. If it is null because external storage is
        // unavailable, createTempFile falls back to the default temporary directory.
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "Pago_$timeStamp", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentImagePath = absolutePath
        }
    }


    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, which callers compare
     * directly.
     */
    private fun hasCameraPermission(): Int {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
    }
    private fun hasWriteExternalStoragePermission(): Int {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    private fun hasReadExternalStoragePermission(): Int {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
    }


    /**
     * Registered as a property initializer because result launchers have to be registered before
     * the activity reaches STARTED. Each entry overwrites isGranted, so only the last entry in the
     * map decides the outcome. A grant goes on to the camera, or to the gallery when only the read
     * permission was asked for.
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            var isGranted = false
            for (entry in permissions.entries) {
                if (entry.value) { //TRUE is GRANTED
                    isGranted = true
                    continue
                }
                else {
                    isGranted = false
                    continue
                }
            }

            if (isGranted){
                if (permissions.containsKey(Manifest.permission.CAMERA)) invokeCam() else takePhotoFromGallery()
            }
            else {
                Toast.makeText(
                    this, "No se puede mostrar la camara sin el permiso",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }


        /**
         * TakePicture reports only success or failure. The picture itself is read back from uri,
         * the same field invokeCam set just before launching.
         */
        private val getCameraImage =
            registerForActivityResult(ActivityResultContracts.TakePicture())  { result ->
            if (result) {
                Log.i("ManualPayment", "Image location : $uri")
                Log.i("ManualPayment", "Image Path : ${uri?.path}")

                var selectedImage = contentResolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) }
                // Scaled to fit the preview and the upload size. See getResizedBitmap for how the
                // dimensions are worked out.
                selectedImage = getResizedBitmap(selectedImage,2048)

                binding.shapeableImg.setImageBitmap(selectedImage)
                var stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 99 does not change the output.
                selectedImage?.compress(Bitmap.CompressFormat.PNG, 99, stream)
                image =  stream.toByteArray()
            }
                else {
                showError("No fue posible leer el archivo")
            }
        }

    private val getGalleryImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())  { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val data: Intent? = result.data
                // The content URI of the image the user picked.
                val fileUri = data?.data!!
                Log.i("ManualPayment", "Gallery location : $fileUri")
                Log.i("ManualPayment", "Gallery Path : ${fileUri.path}")

                var name = createImageFile().name
                Log.i("ManualPayment", "FileName : $name")
                fileName = name

                var selectedImage = contentResolver.openInputStream(fileUri).use { BitmapFactory.decodeStream(it) }
                selectedImage = getResizedBitmap(selectedImage,2048)
                binding.shapeableImg.setImageBitmap(selectedImage)
                var stream = ByteArrayOutputStream()
                selectedImage?.compress(Bitmap.CompressFormat.PNG, 99, stream)
                image = stream.toByteArray()
            }
            else {
                showError("No fue posible leer el archivo")
            }
        }


    /**
     * Fields are read only after validate passes, so the BigDecimal constructor gets text that
     * already parsed. The loading dialog is dismissed in the observer, once per emitted result.
     */
    private fun onSend() {
        if (validate()) {
            Log.i("REGISTER", "*** YES ***")
            val progress = LoadingDialog(this)
            progress.startLoading()

            val amount = BigDecimal(binding.textPaymentAmount.text.toString())
            val nroReferencia = binding.textNroRef1.text.toString()
            val comentarios = binding.textComments.text.toString()
            // Falls back to NA when there is no payment info or no selected gateway.
            val gatewayCode = paymentInfo?.selectedGateway?.code ?: "NA"

            viewModel.uploadPaymentVoucher(
                amount, nroReferencia, comentarios, gatewayCode, image, fileName
            )
                .observe(this
                ) { r ->
                    Log.i("KrediApp.MainActivity", "onSendPayment Result :" + r)
                    progress.dismiss()

                    // An error and data are handled independently. A result carrying both would
                    // show the error and then still navigate away.
                    r.error?.let { error -> showError(error.mensaje) }
                    r.data?.let {
                        // showError is simply a long toast, so it is reused here for the success
                        // message.
                        showError("Reporte enviado exitosamente !!")
                        proceed()
                    }

                }
        }

    }


    private fun showError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }


    /**
     * Finishing this activity keeps Back from returning to the submitted form.
     */
    private fun proceed() {

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    @Suppress("ControlFlowWithEmptyBody")
    private fun validate(): Boolean {

        // Missing means the amount does not parse or the reference is empty. For example, an
        // amount of 12,5 with a comma gives null here and marks the amount hint red.
        var isMissingData = (binding.textPaymentAmount.text.toString().toBigDecimalOrNull() == null
                || binding.textNroRef1.text.toString().isEmpty())

        // In the second when branch, both the amount and the reference are already known to be
        // filled.
        val isMissingOneValue = (binding.textPaymentAmount.text.toString().isNotEmpty()
                || binding.textNroRef1.text.toString().isNotEmpty())

        val isMissingImage = (image == null)



        //Default colors
        binding.hintPaymentAmount.setTextColor(
            applicationContext.resources.getColor(
                R.color.brown_light,
                applicationContext.resources.newTheme()
            )
        )
        binding.hintNroRef1.setTextColor(
            applicationContext.resources.getColor(
                R.color.brown_light,
                applicationContext.resources.newTheme()
            )
        )

        //If is mandatory image
        val isMandatoryImage = paymentInfo?.validatePaymentImage ?: true
        if (isMandatoryImage)
            isMissingData = isMissingData || isMissingImage



        // Branches are tested in order. For example, amount 100, reference empty and no picture
        // gives isMissingData true, so the reference and camera hints turn red and sending stops.
        when {
            isMissingData -> {
                Log.i("WHEN", "1")
                if (binding.textPaymentAmount.text.toString().toBigDecimalOrNull() == null)
                {
                    Log.i("WHEN", "1-1")
                    binding.hintPaymentAmount.setTextColor(
                        applicationContext.resources.getColor(R.color.red_dark, applicationContext.resources.newTheme())
                    )
                }
                if (binding.textNroRef1.text.toString().isEmpty())
                {
                    Log.i("WHEN", "1-2")
                    binding.hintNroRef1.setTextColor(
                        applicationContext.resources.getColor(R.color.red_dark,applicationContext.resources.newTheme())
                    )
                }
                if (isMissingImage && isMandatoryImage)
                {
                    Log.i("WHEN", "1-3")
                    binding.hintCamera.setTextColor(
                        applicationContext.resources.getColor(R.color.red_dark,
                            applicationContext.resources.newTheme()
                        )
                    )
                }

                return false
            }

            // Reached when nothing is missing. The filled fields, and the camera hint if a picture
            // exists, are shown in white before sending.
            isMissingOneValue -> {
                Log.i("WHEN", "2")
                if (binding.textPaymentAmount.text.toString().isNotEmpty())
                {
                    Log.i("WHEN", "2-1")
                    binding.hintPaymentAmount.setTextColor(
                        applicationContext.resources.getColor(R.color.white,
                            applicationContext.resources.newTheme()
                        )
                )
                }
                if (binding.textNroRef1.text.toString().isNotEmpty())
                {
                    Log.i("WHEN", "2-2")
                    binding.hintNroRef1.setTextColor(
                        applicationContext.resources.getColor(R.color.white,
                            applicationContext.resources.newTheme()
                        )
                    )
                }
                if (isMissingImage.not())
                {
                    Log.i("WHEN", "2-3")
                    binding.hintCamera.setTextColor(
                        applicationContext.resources.getColor(R.color.white,
                            applicationContext.resources.newTheme()
                        )
                    )
                }
                return true
            }

            else -> {
                return true
            }

        }

    }

    /**
     * Keeps the aspect ratio and makes the longer side equal maxSize. Smaller pictures are scaled
     * up as well. For example, 4000x3000 gives ratio 1.333 and becomes 2048x1536, and 1000x500
     * becomes 2048x1024.
     */
    private fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height

        val bitmapRatio = width.toFloat() / height.toFloat()
        // A square picture has ratio 1 and goes to the else branch, becoming maxSize by maxSize.
        // Portrait 3000x4000 has ratio 0.75 and becomes 1536x2048.
        return if (bitmapRatio > 1) {
            width = maxSize
            // The integer result truncates. For example, 2048 / 1.333 gives 1536.
            height = (width / bitmapRatio).toInt()
            Bitmap.createScaledBitmap(image, width, height, true)
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
            Bitmap.createScaledBitmap(image, width, height, true)
        }
    }

    private fun initNetworkObserver() {

        // The observer is tied to this activity's lifecycle. On each disconnect it starts
        // MainActivity without finishing this screen.
        NetworkConnection(applicationContext).observe(
            this
        ) { isConnected ->
            if (!isConnected) {
                Log.i("NetworkConnection", "Redirect to home")
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


}
