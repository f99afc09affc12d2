#!/bin/sh
# Puts the AARs' classes on the class path and builds R classes and the resources apk with Debian's aapt.
set -e
cd target
rm -rf aar gen res.args packages.txt && mkdir -p aar gen classes test-classes/com/android/tools
sed -n 's/^\([^#].*\)\\:aar=\(.*\)$/\1 \2/p' aars.properties | while read -r name file; do
  dir=aar/$(basename "$file" .aar); unzip -qo "$file" -d "$dir"
  out=classes; [ "$name" = 'androidx.test\:monitor' ] && out=test-classes
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    echo "-S $dir/res" >> res.args
  fi
  if [ -s "$dir/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" >> packages.txt; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $(cat res.args) --extra-packages "$(sort -u packages.txt | paste -sd:)" -J gen -F resources.apk
javac -nowarn -d classes $(find gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=app.moos.android\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$(realpath resources.apk)" > test-classes/com/android/tools/test_config.properties
