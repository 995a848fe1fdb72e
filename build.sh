# Packs the resources at R.java's ids with aapt, builds and runs the test.
set -e
mvn -q test-compile
m=~/.m2/repository v=14-robolectric-10818077
rm -rf target/res; cp -r src/main/res target/res
awk '/ class [a-z]/{t=$5} / int /{sub(";","",$6); if(t=="id")print "<item type=\"id\" name=\""$4"\" />"
print "<public type=\""t"\" name=\""$4"\" id=\""$6"\" />"} BEGIN{print "<resources>"} END{print "</resources>"}' \
  src/main/java/com/ralnerex/science14255/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/$v/android-all-$v.jar -F target/app.ap_
cd target/test-classes; unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x; cd ../..
mvn surefire:test
