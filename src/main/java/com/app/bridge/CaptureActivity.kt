package com.app.bridge

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import camera.CameraProviderListener
import app.config18.ClickHandler
import app.config18.PhotoCaptureCallback
import com.dorsanix.sivq.R
import app.ui.binding.DetailBinding
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import sdk.requireSdk
import task.TaskType
import tracking.ControllerAction
import app.config5.EventTracker
import app.util5.AppUtils
import w.i0

class CaptureActivity : FragmentActivity() {
    //! Internal Data Objects
    lateinit var binding: DetailBinding
    lateinit var executor: ExecutorService

    var imageCapture: ImageCapture? = null
    var cameraHolder: i0? = null
    var resultValue: String? = null

    //! Callback Class Instances
    private val controller by lazy { EventTracker() }
    private val backCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnResult()
            }
        }
    private val taskTypeLazy: TaskType? by lazy { AppUtils.taskTypeFromString(intent.getStringExtra(AppUtils.safeDecode(""))) }

    //! Companion Object
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val targetSizeLazy: Number by lazy {
        val debt = intent.getIntExtra(
            AppUtils.safeDecode(""),
            0,
        )
        if (debt != 0) debt else 1200000
    }

    override fun onCreate(bundle: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(bundle)

        val binding =
            DetailBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        requireSdk().trackEvent(
            AppUtils.safeDecode(""),
            mapOf("task" to getTaskType().name),
        )

        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.cameraImage.setOnClickListener(
            ClickHandler(
                this,
                0,
            ),
        )

        if (getTaskType() == TaskType.FACE) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.setOnClickListener(
                ClickHandler(
                    this,
                    1,
                ),
            )
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
            binding.valueText.visibility = View.GONE
            binding.subtitleText.text = AppUtils.getTexts().faceCaptureHint.getText()

            binding.descriptionText.text = AppUtils.getTexts().retakeText.getText()
            binding.descriptionText.setOnClickListener(
                ClickHandler(
                    this,
                    2,
                ),
            )
            binding.labelText.text = AppUtils.getTexts().confirmText.getText()
            binding.labelText.setOnClickListener(
                ClickHandler(
                    this,
                    3,
                ),
            )
        } else {
            // Layout for the remaining task types
            binding.primaryButton.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.setOnClickListener(
                ClickHandler(
                    this,
                    4,
                ),
            )
            binding.titleText.visibility = View.VISIBLE

            binding.titleText.text = when (getTaskType().ordinal) {
                0 -> AppUtils.getTexts().panCardTitle.getText()
                1 -> AppUtils.getTexts().idFrontTitle.getText()
                2 -> AppUtils.getTexts().idFrontAlternateTitle.getText()
                else -> ""
            }

            binding.subtitleText.visibility = View.GONE
            binding.valueText.visibility = View.VISIBLE

            binding.valueText.text = when (getTaskType().ordinal) {
                1, 2 -> AppUtils.getTexts().idCaptureHint

                else -> AppUtils.getTexts().captureHint
            }.getText()

            binding.footerText.text =
                AppUtils.getTexts().retakeText.getText()
            binding.footerText.setOnClickListener(
                ClickHandler(
                    this,
                    5,
                ),
            )
            binding.captionText.text =
                AppUtils.getTexts().confirmText.getText()
            binding.captionText.setOnClickListener(
                ClickHandler(
                    this,
                    6,
                ),
            )
        }

        binding.descriptionText.visibility = View.GONE
        binding.labelText.visibility = View.GONE
        binding.footerText.visibility = View.GONE
        binding.captionText.visibility = View.GONE

        executor = Executors.newSingleThreadExecutor()

        if (ContextCompat.checkSelfPermission(
                getApplicationContext(),
                AppUtils.getLookupKeys()[DEFAULT_INDEX],
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val cameraProviderFuture =
                ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                CameraProviderListener(cameraProviderFuture, 24, this),
                ContextCompat.getMainExecutor(this),
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                AppUtils.getLookupKeys(),
                0,
            )
        }
    }

    override fun onDestroy() {
        controller.runIfActive(ControllerAction(controller, 1))
        executor.shutdown()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        if (ContextCompat.checkSelfPermission(
                getApplicationContext(),
                AppUtils.getLookupKeys()[DEFAULT_INDEX],
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val cameraProviderFuture =
                ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                CameraProviderListener(cameraProviderFuture, 24, this),
                ContextCompat.getMainExecutor(this),
            )
        } else {
            finishWithError("No Camera Permissions")
        }
    }

    override fun onResume() {
        controller.runIfActive(ControllerAction(controller, 0))
        super.onResume()
    }

    fun updateViewState(front: Boolean) {
        binding.previewView.visibility = View.VISIBLE

        binding.imageView.setImageBitmap(null)
        binding.imageView.setImageDrawable(null)

        val background =
            ContextCompat.getDrawable(
                this,
                R.drawable.cseiixhikpgjlqtvaqlexyhuokkjrynrsanalircihbgs,
            )

        if (front) {
            binding.primaryButton.background = background
            binding.overlayImage.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE

            binding.descriptionText.visibility = View.GONE
            binding.labelText.visibility = View.GONE
        } else {
            binding.secondaryButton.background = background
            binding.titleText.visibility = View.VISIBLE
            binding.valueText.visibility = View.VISIBLE

            binding.footerText.visibility = View.GONE
            binding.captionText.visibility = View.GONE
        }
    }

    // region - Camera Capture
    fun takePhoto(front: Boolean) {
        val imageCapture = imageCapture ?: return

        if (front) {
            binding.primaryButton.visibility = View.INVISIBLE
        } else {
            binding.secondaryButton.visibility = View.INVISIBLE
        }

        val name =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis())
        val file =
            File(
                "${getApplicationContext().cacheDir.path}${File.separator}$name",
            )
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(
                file,
            ).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            PhotoCaptureCallback(
                this,
                front,
            ),
        )
    }

    // region - Image Transform Magic
    fun decodeScaledBitmap(uri: Uri): Bitmap {
        try {
            return contentResolver.openInputStream(
                uri,
            ).use { estimatedBOF: InputStream? ->
                //* Step 1 Use BitmapFactory.Options to find the Downsampling Ratio
                val simplifiedBOF = BitmapFactory.Options()
                val width = (targetSizeLazy.toInt() / 3) * 4
                val height = targetSizeLazy.toInt()

                simplifiedBOF.inJustDecodeBounds = true
                BitmapFactory.decodeStream(estimatedBOF, null, simplifiedBOF)

                val finalWidth = simplifiedBOF.outWidth / height
                val finalHeight = simplifiedBOF.outHeight / width
                val optimalReductionRatio: Int = max(finalWidth, finalHeight)

                //* Step 2 Reselect BOF Options
                simplifiedBOF.inJustDecodeBounds = false
                simplifiedBOF.inSampleSize = optimalReductionRatio
                simplifiedBOF.inPurgeable = true

                val originalBitmap =
                    contentResolver.openInputStream(
                        uri,
                    ).use { adjustedBOF: InputStream? ->
                        return@use BitmapFactory.decodeStream(adjustedBOF, null, simplifiedBOF)
                    } ?: AppUtils.loadBitmap(uri, this, 1200000)

                //* Step 3 Rotate the image, mirroring it for every task but the face capture
                val finalAngle = Matrix()

                if (taskTypeLazy == TaskType.FACE) {
                    finalAngle.setRotate(-90.0f)
                } else {
                    val rotationMatrix = Matrix()
                    rotationMatrix.setRotate(-90.0f)

                    val reflectionMatrix = Matrix()
                    reflectionMatrix.setScale(-1.0f, 1.0f)

                    finalAngle.setConcat(rotationMatrix, reflectionMatrix)
                }

                originalBitmap?.let {
                    Bitmap.createBitmap(
                        it,
                        0,
                        0,
                        it.width,
                        it.height,
                        finalAngle,
                        true,
                    )
                } ?: throw RuntimeException("Resize And Find Bitmap VxpicnehyyiBieqjvarinhXvtvbrztpiqMhsshkiYpsvwarwna")
            }
        } catch (e: Exception) {
            throw RuntimeException(e.message)
        }
    }

    // endregion

    // endregion

    // region - Helper functions
    fun finishWithError(message: String) {
        setResult(-1001, Intent().apply { putExtra("ARG_ERROR_MESSAGE", message) })
        finish()
    }

    fun returnResult() {
        if (resultValue.isNullOrEmpty()) {
            setResult(-1001, Intent())
            finish()
        }

        val (data, resultCode) =
            when (getTaskType().ordinal) {
                0 -> {
                    val data =
                        Intent().apply { putExtra("OUTPUT_PAN_CARD", resultValue.toString()) }
                    data to 1001
                }

                1 -> {
                    val data =
                        Intent().apply { putExtra("OUTPUT_ID_FRONT", resultValue.toString()) }
                    data to 1002
                }

                2 -> {
                    val data =
                        Intent().apply { putExtra("OUTPUT_ID_FRONT", resultValue.toString()) }
                    data to 10021
                }

                3 -> {
                    val data =
                        Intent().apply { putExtra("OUTPUT_FACE", resultValue.toString()) }
                    data to 1003
                }

                else -> return
            }

        setResult(resultCode, data)
        finish()
    }

    fun getTaskType(): TaskType = taskTypeLazy ?: throw IllegalStateException("Unknown Capture Task Type")

    fun getController(): EventTracker = controller

    // endregion
}
