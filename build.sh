set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target/test-classes
awk '/class/{t=$5}/ int /{printf "com.sellerex.books24699:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books24699/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
cd target/test-classes
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
